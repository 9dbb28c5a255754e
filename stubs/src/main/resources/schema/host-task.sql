-- Host table of the task stand-in: task definitions (inventory type RC-TaskDef, com.obviro.redcell.inventory.task.TaskDefinition): name, the runner class a task action runs, the entity type it targets (EM_Alarm: the alarm itself).
CREATE TABLE IF NOT EXISTS rc_taskdefinition (
  rc_taskdefinition_oid VARCHAR(255) NOT NULL PRIMARY KEY,
  ow_name VARCHAR(255),
  ow_runnerclass VARCHAR(255),
  ow_targettype VARCHAR(64)
);
