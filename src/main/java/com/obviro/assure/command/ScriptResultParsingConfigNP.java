/*
 * Bean holding one output-parsing rule for the script worker: the attribute name to fill, the
 * expression to apply, whether to match or extract, and the value and metric types of the
 * resulting attribute.
 */
package com.obviro.assure.command;

import com.obviro.runtime.AbstractNPBean;

public class ScriptResultParsingConfigNP extends AbstractNPBean {
   private static final long serialVersionUID = 1L;
   private int attributeMetricType;
   private String attributeName;
   /**
    * Code read by the worker's convertToTargetType, where for example 2 parses an Integer; it is
    * also passed as the attribute definition's type.
    */
   private int attributeType;
   private String parseExpression;
   /**
    * 0 selects match, storing 1 or 0. 1 selects extract, converting group 1 by attributeType. The
    * worker skips rules with any other value.
    */
   private int parsingAlgorithm;

   public int getAttributeMetricType() {
      return this.attributeMetricType;
   }

   public void setAttributeMetricType(int attributeMetricType) {
      this.attributeMetricType = attributeMetricType;
   }

   public String getAttributeName() {
      return this.attributeName;
   }

   public void setAttributeName(String attributeName) {
      this.attributeName = attributeName;
   }

   public int getAttributeType() {
      return this.attributeType;
   }

   public void setAttributeType(int attributeType) {
      this.attributeType = attributeType;
   }

   public String getParseExpression() {
      return this.parseExpression;
   }

   public void setParseExpression(String parseExpression) {
      this.parseExpression = parseExpression;
   }

   public int getParsingAlgorithm() {
      return this.parsingAlgorithm;
   }

   public void setParsingAlgorithm(int parsingAlgorithm) {
      this.parsingAlgorithm = parsingAlgorithm;
   }
}
