-- Host tables of the mediation inventory stand-in: partitions and mediation servers (the EZMED component's entity types).
CREATE TABLE IF NOT EXISTS rc_partition (
  rc_partition_oid VARCHAR(255) NOT NULL PRIMARY KEY,
  ow_name VARCHAR(255),
  ow_description VARCHAR(255),
  owkey VARCHAR(255),
  owlastupdate DATETIME(3),
  owlastupdateby VARCHAR(255),
  owobject LONGBLOB,
  INDEX rc_partition_name (ow_name)
);

CREATE TABLE IF NOT EXISTS rc_mediationserver (
  rc_mediationserver_oid VARCHAR(255) NOT NULL PRIMARY KEY,
  ow_name VARCHAR(255),
  ow_description VARCHAR(255),
  ow_ipaddress VARCHAR(64),
  ow_partitionoid VARCHAR(255),
  owkey VARCHAR(255),
  owlastupdate DATETIME(3),
  owlastupdateby VARCHAR(255),
  owobject LONGBLOB,
  INDEX rc_mediationserver_ip (ow_ipaddress)
);
