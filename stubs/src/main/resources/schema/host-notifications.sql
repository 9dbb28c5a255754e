-- Host tables of the notification stand-in (stand-in).

-- Notification history: one row per published notification (NotificationRecord::<ow_instanceid>).
CREATE TABLE IF NOT EXISTS rc_notificationhistory (
	ow_instanceid VARCHAR(255) NOT NULL,
	ow_notificationoid VARCHAR(255) NULL,
	ow_notificationtypeoid VARCHAR(255) NULL,
	ow_protocoltype VARCHAR(64) NULL,
	ow_sourceip VARCHAR(64) NULL,
	ow_deviceip VARCHAR(64) NULL,
	ow_entityoid VARCHAR(255) NULL,
	ow_entitytype VARCHAR(255) NULL,
	ow_equipmgroid VARCHAR(255) NULL,
	ow_region VARCHAR(255) NULL,
	ow_severity INT NOT NULL DEFAULT 0,
	ow_controlflags INT NOT NULL DEFAULT 0,
	ow_description VARCHAR(1024) NULL,
	ow_alarmoid VARCHAR(255) NULL,
	ow_recvtime DATETIME(3) NULL,
	ow_variables MEDIUMTEXT NULL,
	PRIMARY KEY (ow_instanceid),
	KEY rc_notificationhistory_alarm (ow_alarmoid, ow_recvtime)
);

-- Security domain of an inventory entity; an entity without a row is in no domain (0).
CREATE TABLE IF NOT EXISTS rc_domainmember (
	ow_entityoid VARCHAR(255) NOT NULL,
	ow_domainid BIGINT NOT NULL,
	PRIMARY KEY (ow_entityoid)
);
