/*
 * Collects the string and number constants that policies, routes and their editors share. These
 * cover inventory types, class names, attribute names, message packages and keys, calculator and
 * severity names, and page user-attribute keys. Several attribute names are built from shared
 * prefixes.
 */
package com.obviro.assure.propagation;

public interface IPropagationPolicyDefs
{
    String PPY_INVTYPE = "EM-PropagationPolicy";
    String PPR_INVTYPE = "EM-Route";

    // privilege for propagation policies
    String PPR_PERM = "EM:PropagationPolicies";

    String PPY_INV_ICON_DEFAULT = "com.obviro.assure.propagation.images.PropagationPolicy16x16";

    /**
     * These class names are plain strings, so a wrong name only shows up when it is resolved at
     * run time.
     */
    String PPY_CLASSNAME = "com.obviro.assure.propagation.PropagationPolicy";
    String PPY_ATTR_PREFIX = "EM-PropagationPolicy_";

    String PPR_CLASSNAME = "com.obviro.assure.propagation.PolicyAssociationRoute";
    String PPR_INVOBJECT_CLASSNAME = "com.obviro.assure.propagation.PolicyRouteObject";
    String PPR_ATTR_PREFIX = "EM-Route_";

    /** Default Inventory category to be used */
    String INV_CATEGORY = "Event Services";

    String PPY_FOREIGNKEY_PROFILEOID = "ProfileOID";
    String PPY_CONTAIN_ROUTE = "EMProfile2Route";
    /**
     * Built by prefixing, so PPY_ATTR_ENABLED is "EM-PropagationPolicy_Enabled"; changing the
     * prefix renames every attribute derived from it.
     */
    String PPY_ATTR_ENABLED = PPY_ATTR_PREFIX + "Enabled";
    String PPY_ATTR_ENTITYTYPE = PPY_ATTR_PREFIX + "EntityType";
    String PPY_ATTR_ENTITYOID = PPY_ATTR_PREFIX + "EntityOID";

    String PPY_ATTR_POLICYENTITYTYPE = PPY_ATTR_PREFIX + "PolicyEntityType";
    String PPY_ATTR_POLICYMEMBEROID = PPY_ATTR_PREFIX + "PolicyMemberOID";

    String PPY_ATTR_DEFAULT = PPY_ATTR_PREFIX + "Default";

    /**
     * PPR_ATTR_CALCULATOR is "EM-Route_Calculator"; the suffixes match the attribute names that
     * PolicyAssociationRoute registers.
     */
    String PPR_ATTR_ASSOCID = PPR_ATTR_PREFIX + "AssociationDefID";
    String PPR_ATTR_CALCULATOR = PPR_ATTR_PREFIX + "Calculator";
    String PPR_ATTR_CALCULATORXML = PPR_ATTR_PREFIX + "CalculatorXML";
    String PPR_ATTR_PROFILEOID = PPR_ATTR_PREFIX + "ProfileOID";

    /** Message package for the policy properties editor */
    String PPY_PACKAGE_EDITOR_MSGS = "em.propagationpolicy.editors";
    /** General / Reference Data Properties Panel */
    int PPY_EDITOR_TITLE_GENERAL_PROPERTIES = 1;

    /**
     * These title keys share one numbering with the general-properties key, so a new key needs a
     * number not yet used there.
     */
    int PPY_EDITOR_TITLE_REFERENCE_TREE = 2;

    int PPY_EDITOR_TITLE_GENERAL = 3;

    int PPY_EDITOR_TITLE_ROUTES = 5;

    //
    // Policy Associations / Calculations
    //
    String PPY_PACKAGE_EDITOR_CALCULATOR_MSGS = "em.propagationpolicy.editor.calculators";
    /**
     * These keys belong to the calculator message package, so their numbers can repeat those of
     * the editor package, as 1 does.
     */
    int PPY_EDITOR_TITLE_CALCULATOR_PROPERTIES = 1;
    int PPY_EDITOR_THRESHOLD_SEVERITY_INUSE = 2;
    int PPY_EDITOR_MAX_SEVERITY_CALCULATOR_DESC = 4;
    int PPY_EDITOR_THRESHOLD_CALCULATOR_DESC = 5;
    String PPY_CALCULATOR_MSG_PREFIX = "em.propagationpolicy.calculator";
    /**
     * NONE is not in PPY_CALCULATOR_TABLE, which holds only MAXIMUM and THRESHOLD.
     */
    String PPY_CALCULATOR_NONE = "NONE";
    String PPY_CALCULATOR_MAXIMUM = "MAXIMUM";
    String PPY_CALCULATOR_THRESHOLD = "THRESHOLD";
    String[] PPY_CALCULATOR_TABLE = new String[]{PPY_CALCULATOR_MAXIMUM, PPY_CALCULATOR_THRESHOLD};
    /** String table key for calculator description */
    int PPY_CALCULATOR_INSTRUCTION_KEY = 10;
    // Maximum Associated Severity Calculator
    String PPR_CALCULATOR_MAXIMUM_CLASS = "com.obviro.assure.propagation.calculators.MaxAssociatedSeverity";
    // Associated Severity Threshold Calculator
    String PPR_CALCULATOR_THRESHOLD_CLASS = "com.obviro.assure.propagation.calculators.AssociatedSeverityThreshold";
    String PPR_CALCULATOR_THRESHOLD_PANEL = "com.obviro.assure.propagation.ThresholdAttributePanel";

    // severity values
    String PPY_SEVERITY_MSG_PREFIX = "em.propagationpolicy.alarmseverity";
    String PPY_SEVERITY_INFORMATIONAL = "INFORMATIONAL";
    String PPY_SEVERITY_INDETERMINATE = "INDETERMINATE";
    String PPY_SEVERITY_WARNING = "WARNING";
    String PPY_SEVERITY_MINOR = "MINOR";
    String PPY_SEVERITY_MAJOR = "MAJOR";
    String PPY_SEVERITY_CRITICAL = "CRITICAL";
    /**
     * Lists the six severities from INFORMATIONAL to CRITICAL; reordering it changes the severity
     * found at any position read from it.
     */
    String[] PPY_SEVERITY_TABLE = new String[]{ PPY_SEVERITY_INFORMATIONAL, PPY_SEVERITY_INDETERMINATE, PPY_SEVERITY_WARNING, PPY_SEVERITY_MINOR, PPY_SEVERITY_MAJOR, PPY_SEVERITY_CRITICAL };

    // PageUserAttribute keys
    String PPY_USERATTR_ENTITYTYPE = "EntityType";
    /**
     * These key strings name page user attributes; writer and reader must use the same literal, so
     * renaming one breaks the link.
     */
    String PPY_USERATTR_ENTITYOBJECT = "EntityObject";
    String PPY_USERATTR_POLICYOBJ = "PolicyObject";
    String PPY_USERATTR_ROUTEOBJECTS = "PolicyRouteObjects";
    String PPY_USERATTR_ASSOCIATION_LIST = "PolicyAssociationList";
    String PPY_EDITPOLICY_PANEL = "com.obviro.assure.propagation.PropagationPolicyEditPanel";

    /** Message category */
    String MSG_CATEGORY = "EM_PROPAGATION";

    /**
     * Holds a fully qualified class name as a string, so a typo only shows when the name is looked
     * up at run time.
     */
    String RULE_NAME_DISABLE_PROPAGATION = "com.obviro.assure.propagation.DisablePropagationRule";
}
