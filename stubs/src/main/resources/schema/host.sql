-- Host tables of the bean-store stand-in. Host bean classes without a module helper are stored by
-- OWBeanTableJDBCHelper in the table their getJDBCTableName() names: <table>_oid, one column ow_<lower-case
-- attribute> per attribute kept there, then the common columns (owkey, owlastupdate, owlastupdateby, owobject);
-- attributes without a column travel serialized in owobject.

-- The cluster mutex row of the alarm processing (AlarmClusterMutexProvider): holder text, lock time, hold limit (ms).
CREATE TABLE IF NOT EXISTS oware_base_workspace (
  id VARCHAR(255) NOT NULL PRIMARY KEY,
  locked DATETIME(3),
  lockedby VARCHAR(255),
  lockduration BIGINT
);

-- Equipment (RedCell.Config.Equipment and its kinds); heartbeat writes the health columns with plain SQL.
CREATE TABLE IF NOT EXISTS rc_equipment (
  rc_equipment_oid VARCHAR(255) NOT NULL PRIMARY KEY,
  ow_devicedescription VARCHAR(255),
  ow_physicalindex INT,
  ow_healthstatus VARCHAR(32),
  ow_healthstatusupdated DATETIME(3),
  owkey VARCHAR(255),
  owlastupdate DATETIME(3),
  owlastupdateby VARCHAR(255),
  owobject LONGBLOB,
  INDEX rc_equipment_key (owkey)
);

-- Which managed device answers at an IP address (RedCell.Config.NetworkResourceIPLookup).
CREATE TABLE IF NOT EXISTS rc_nriplookup (
  rc_nriplookup_oid VARCHAR(255) NOT NULL PRIMARY KEY,
  ow_toplevelnrkey VARCHAR(255),
  ow_ipaddress VARCHAR(64),
  owkey VARCHAR(255),
  owlastupdate DATETIME(3),
  owlastupdateby VARCHAR(255),
  owobject LONGBLOB,
  INDEX rc_nriplookup_ip (ow_ipaddress),
  INDEX rc_nriplookup_key (owkey)
);

-- Per managed device, its interface-index map (RedCell.Config.NetworkResourceIndexLookup; the map is kept in owobject).
CREATE TABLE IF NOT EXISTS rc_nrindexlookup (
  rc_nrindexlookup_oid VARCHAR(255) NOT NULL PRIMARY KEY,
  ow_toplevelnrkey VARCHAR(255),
  owkey VARCHAR(255),
  owlastupdate DATETIME(3),
  owlastupdateby VARCHAR(255),
  owobject LONGBLOB,
  INDEX rc_nrindexlookup_nrkey (ow_toplevelnrkey),
  INDEX rc_nrindexlookup_key (owkey)
);
