// Stand-in for the host platform's notification history record: the stored form of one notification (OID "<class>::<instanceID>").
package com.obviro.redcell.notifications;

public class NotificationRecord {
}
