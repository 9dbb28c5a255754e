-- Host tables of the association framework and the containers (stand-in).
-- An association definition id is owner + name, e.g. 'RC' + 'EquipmentLocation' = 'RCEquipmentLocation'.

-- Simple (S) association definitions; ow_propagationroute S21 propagates from OID2 to OID1, S12 from OID1 to OID2.
CREATE TABLE IF NOT EXISTS rcsassociationdef (
  owkey VARCHAR(255) NOT NULL PRIMARY KEY,
  ow_name VARCHAR(255),
  ow_owner VARCHAR(64),
  ow_propagationroute VARCHAR(16)
);

-- Simple (S) associations: OID1 linked to OID2 (bean com.obviro.redcell.assocframework.SAssociation).
CREATE TABLE IF NOT EXISTS rcsassociation (
  rcsassociation_oid VARCHAR(255) NOT NULL PRIMARY KEY,
  ow_oid1 VARCHAR(255),
  ow_oid2 VARCHAR(255),
  ow_sassociationdefoid VARCHAR(255),
  owkey VARCHAR(255),
  owlastupdate DATETIME(3),
  owlastupdateby VARCHAR(255),
  owobject LONGBLOB,
  INDEX rcsassociation_oid1 (ow_oid1),
  INDEX rcsassociation_oid2 (ow_oid2)
);

-- Complex (C) associations: entity ow_oid links OIDA to OIDZ (bean com.obviro.redcell.assocframework.CAssociation).
CREATE TABLE IF NOT EXISTS rccassociation (
  rccassociation_oid VARCHAR(255) NOT NULL PRIMARY KEY,
  ow_oid VARCHAR(255),
  ow_oida VARCHAR(255),
  ow_oidz VARCHAR(255),
  ow_cassociationdefoid VARCHAR(255),
  owkey VARCHAR(255),
  owlastupdate DATETIME(3),
  owlastupdateby VARCHAR(255),
  owobject LONGBLOB,
  INDEX rccassociation_oid (ow_oid),
  INDEX rccassociation_oida (ow_oida),
  INDEX rccassociation_oidz (ow_oidz)
);

-- Containment hierarchy (H associations): dot-separated addresses, a root has one segment ('7'),
-- a child extends its parent's address ('7.3') and names it in ow_parentaddress.
CREATE TABLE IF NOT EXISTS rchassociation (
  ow_entityoid VARCHAR(255) NOT NULL PRIMARY KEY,
  ow_entityaddress VARCHAR(255) NOT NULL,
  ow_parentaddress VARCHAR(255),
  UNIQUE INDEX rchassociation_address (ow_entityaddress),
  INDEX rchassociation_parent (ow_parentaddress)
);

-- Containers: a tree by parent (null for a root).
CREATE TABLE IF NOT EXISTS rcc_container (
  id INT NOT NULL PRIMARY KEY,
  name VARCHAR(255),
  parent INT
);

-- The entities each container holds directly.
CREATE TABLE IF NOT EXISTS rcc_container_member (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  container INT NOT NULL,
  member_oid VARCHAR(255) NOT NULL,
  entity_type VARCHAR(128),
  INDEX rcc_container_member_container (container),
  INDEX rcc_container_member_oid (member_oid)
);

-- Closure of the container tree: one row per (ancestor or self, descendant or self) pair, so (7,7) too.
CREATE TABLE IF NOT EXISTS rcc_container_hierarchy (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  parent INT NOT NULL,
  child INT NOT NULL,
  UNIQUE INDEX rcc_container_hierarchy_pair (parent, child)
);
