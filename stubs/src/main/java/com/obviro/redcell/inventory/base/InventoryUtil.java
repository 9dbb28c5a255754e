// Stand-in for the host platform's client inventory utility: the inventory utility as a plain object (code tables by message).
package com.obviro.redcell.inventory.base;

import com.obviro.redcell.rci.inventory.base.InventoryUtilImpl;

public class InventoryUtil extends InventoryUtilImpl {
}
