package com.obviro.assure.alarm.nesting;

import java.io.Serializable;

/**
 * contains all information pertaining to saved suppression times
 * user user preferences.
 */
 class SuppressTimeSetSettings implements Serializable
{
    /** How Many in TIMESET */
    int qty;
    /** The date type:  minute, hour, day, week, etc */
    int datetime;
}
