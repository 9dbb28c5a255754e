-- Device driver registrations (com.obviro.redcell.ddi.common.DDIRegistration): the interface a driver (owner) implements for devices of a sysObjectID mask.
CREATE TABLE IF NOT EXISTS rc_ddiregistration (
  rc_ddiregistration_oid VARCHAR(255) NOT NULL PRIMARY KEY,
  ow_interfaceid VARCHAR(255),
  ow_sysobjectmask VARCHAR(255),
  ow_owner VARCHAR(255),
  owkey VARCHAR(255),
  owlastupdate DATETIME(3),
  owlastupdateby VARCHAR(255),
  owobject LONGBLOB,
  INDEX rc_ddiregistration_interface (ow_interfaceid)
);
-- What the driver's adaptor answers: its "ApplicableOIDs" (comma-separated) and the rule of its "ResolveEntity" request.
ALTER TABLE rc_ddiregistration ADD COLUMN IF NOT EXISTS ow_applicableoids TEXT,
  ADD COLUMN IF NOT EXISTS ow_resolveentityrule VARCHAR(255);
