-- Host table of the legacy EMS import (stand-in): the keys of managed-object types (RedCell.Config.EquipmentKey), dropped by key.
CREATE TABLE IF NOT EXISTS rc_equipmentkey (
  rc_equipmentkey_oid VARCHAR(255) NOT NULL PRIMARY KEY,
  owkey VARCHAR(255),
  owlastupdate DATETIME(3),
  owlastupdateby VARCHAR(255),
  owobject LONGBLOB,
  INDEX rc_equipmentkey_key (owkey)
);
