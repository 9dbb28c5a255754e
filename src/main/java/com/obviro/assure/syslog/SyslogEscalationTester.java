/*
 * Matches syslog text against a configured set of literal strings and rewrites it through a
 * regex-driven template. The constructor builds one MatchData per TemplateFields value from the
 * same config: the match strings as byte arrays, a compiled message pattern, and the positions of
 * %N markers in that field's template (the message template or the category). isMatch scans bytes
 * for the match strings, and buildTextFromTemplate fills the template markers with regex capture
 * groups. Scan state is kept per field on the instance, so calls on one instance share it.
 */
package com.obviro.assure.syslog;

import com.obviro.assure.emi.syslog.ISyslogDefs;
import com.obviro.runtime.OWSet;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class SyslogEscalationTester {
   
   private static final Logger log = Logger.getLogger(SyslogEscalationTester.class);
   private static final boolean debugOn = false;
   /**
    * Static and shared by every instance, it is reset to each template before use and finds
    * markers made of a percent sign followed by one or two digits.
    */
   private static Matcher templateMatcher = null;
   
   /**
    * matchBytes, matchesReqd and indexes are fixed at construction, while matchPos, backtrackIdx,
    * matchFound and matchCount are rewritten by each byte scan; each row of indexes holds {group
    * number, marker start, marker end} in the template.
    */
   private class MatchData {
      byte[][] matchBytes;
      int[] matchPos;
      int[] backtrackIdx;
      boolean[] matchFound;
      int matchCount;
      int matchesReqd;
      int[][] indexes;
      Matcher matcher;
   }
   
   SyslogEscalationConfig config;
   /**
    * Presized to the number of TemplateFields values, since the constructor adds exactly one entry
    * for each.
    */
   Map<ISyslogDefs.TemplateFields, MatchData> matchDataMap = new HashMap<ISyslogDefs.TemplateFields, MatchData>(ISyslogDefs.TemplateFields.values().length);
   
   StringBuffer dbgMsgState;
   StringBuffer dbgMatchState;
   private static final int MAX_TEMPLATE_MARKER_CNT = 10;
   
   public SyslogEscalationTester(SyslogEscalationConfig pConfig){
      
      for(ISyslogDefs.TemplateFields templateField : ISyslogDefs.TemplateFields.values()){
         MatchData matchData = new MatchData();
         matchDataMap.put(templateField, matchData);
         
         config = pConfig;
         
         OWSet _matchStrings = pConfig.getMatchText();
         if (_matchStrings != null) {
            int _length = _matchStrings.size();
            // With matchAny set, one complete string is enough; otherwise every listed string must
            // be found.
            matchData.matchesReqd = pConfig.getMatchAny() ? 1 : _length;
            matchData.matchBytes = new byte[_length][];
            matchData.matchPos = new int[_length];
            matchData.backtrackIdx = new int[_length];
            matchData.matchFound = new boolean[_length];
            String _matchText;
            for (int i = 0; i < _length; i++) {
               _matchText = (String) _matchStrings.get(i);
               // Each char is cast to a byte, keeping only its low 8 bits, so the scan compares
               // bytes rather than chars.
               matchData.matchBytes[i] = new byte[_matchText.length()];
               for (int j = 0; j < matchData.matchBytes[i].length; j++)
                  matchData.matchBytes[i][j] = (byte) _matchText.charAt(j);
            }
         }
         String _pattern = config.getMessagePattern();
         if (_pattern != null && _pattern.length() > 0)
            matchData.matcher = Pattern.compile(_pattern).matcher("");
         
         String _template = null;
         switch( templateField){
            case MESSAGE: _template = config.getMessageTemplate();
               break;
            case CATEGORY: _template = config.getCategory();
               break;
            default:
               break;
         }
         
         if (_template != null && _template.length() > 0) {
            if (templateMatcher == null) {// parsing templates for groups
               templateMatcher = Pattern.compile("%[0-9]{1,2}").matcher("");
            }
            templateMatcher.reset(_template);
            int _grpCnt = 0;
            int _group;
            int[][] _tempIndexes = new int[MAX_TEMPLATE_MARKER_CNT][3];// 10 max
            // For "Link %1 down on %2" the rows become {1,5,7} and {2,16,18}.
            while (templateMatcher.find()) {
               _group = Integer.parseInt(_template.substring(templateMatcher.start() + 1, templateMatcher.end()));
               if (_group <= 0)// group 0 markers are ignored
                  continue;
               // Only positive markers count toward the limit of ten; the eleventh stops parsing,
               // so it and any later markers stay in the built text as literal characters.
               _grpCnt++;
               if (_grpCnt <= _tempIndexes.length) {
                  _tempIndexes[(_grpCnt - 1)][0] = _group;
                  _tempIndexes[(_grpCnt - 1)][1] = templateMatcher.start();
                  _tempIndexes[(_grpCnt - 1)][2] = templateMatcher.end();
               } else {
                  if (log.isDebugEnabled()) {
                     log.debug(_template + ": Max template marker count of " + _tempIndexes.length + " exceeded - ignoring template marker for group " + _group);
                  }
                  break;
               }
            }
            if (log.isTraceEnabled()) {
               log.trace("templateIndexes(" + _template + ")");
            }
            // Copies only the filled rows, so indexes.length equals the number of usable markers;
            // a template with no positive markers gets an empty array rather than null.
            matchData.indexes = new int[Math.min(_grpCnt, _tempIndexes.length)][3];
            for (int i = 0; i < matchData.indexes.length; i++) {
               matchData.indexes[i][0] = _tempIndexes[i][0];
               matchData.indexes[i][1] = _tempIndexes[i][1];
               matchData.indexes[i][2] = _tempIndexes[i][2];
               if (log.isTraceEnabled()) {
                  log.trace("  groupMarker[" + i + "]{" + matchData.indexes[i][0] + ", " + matchData.indexes[i][1] + ", " + matchData.indexes[i][2] + "}");
               }
            }
         }
      }
   }
   
   public boolean getSuppressAlarm() {
      return config.getSuppressAlarm();
   }
   
   public int getSeverity() {
      return config.getSeverity();
   }
   
   public String getCategory() {
      return config.getCategory();
   }
   
   public boolean isMatch(String pMessageText) {
      return this.isMatch(pMessageText, ISyslogDefs.TemplateFields.MESSAGE);
   }
   
   public boolean isMatch(String pMessageText, ISyslogDefs.TemplateFields templateField) {
      // Chars are narrowed to bytes the same way as the match strings, so both sides compare
      // alike.
      byte[] _msgBytes = new byte[pMessageText.length()];
      for (int i = 0; i < _msgBytes.length; i++)
         _msgBytes[i] = (byte) pMessageText.charAt(i);
      return this.isMatch(_msgBytes, 0, _msgBytes.length, templateField);
   }
   
   /**
    * Looks for each match string over pMsgLength bytes from pMsgIndex and returns true as soon as
    * matchesReqd strings are complete. Returns false when the field has no match text.
    */
   public boolean isMatch(byte[] pBuffer, int pMsgIndex, int pMsgLength, ISyslogDefs.TemplateFields templateField) {
      MatchData matchData = matchDataMap.get(templateField);
      if (matchData.matchBytes == null) // no match defined
         return false;
      
      // reset all values
      Arrays.fill(matchData.matchPos, 0);
      // -1 means no backtrack point; all of this is reset per call because the state lives in the
      // field's MatchData.
      Arrays.fill(matchData.backtrackIdx, -1);
      Arrays.fill(matchData.matchFound, false);
      matchData.matchCount = 0;
      
      // scan the buffer bytes for each match string in turn
      int _end = pMsgIndex + pMsgLength;
      // Each string is scanned over the whole range on its own; the inner loop stops early once
      // that string is found.
      for (int j = 0; j < matchData.matchBytes.length; j++) {
         for (int i = pMsgIndex; i < _end && !matchData.matchFound[j]; i++) {
            if (matchData.matchBytes[j][matchData.matchPos[j]] == pBuffer[i]) {
               if (matchData.matchPos[j] + 1 == matchData.matchBytes[j].length) {// char match - string complete
                  matchData.matchFound[j] = true;
                  ++matchData.matchCount;
                  if (matchData.matchCount == matchData.matchesReqd)// string(s) found.
                     return true;
               } else {// more string to match
                  // Records the first later byte that could begin a new match of this string, so a
                  // mismatch can restart there instead of losing an overlapping start. Example:
                  // "aab" in "aaab" sets the point at index 1, the mismatch at index 2 rewinds to
                  // it, and the string completes at index 3.
                  if ((matchData.matchPos[j] != 0) && (matchData.backtrackIdx[j] < 0) && (matchData.matchBytes[j][0] == pBuffer[i])) {// set backtrack point
                     matchData.backtrackIdx[j] = i;
                  }
                  matchData.matchPos[j]++;
               }
            } else {// char mis-match, reset match position or rewind to backtrack point
               int _prevPos = matchData.matchPos[j];
               matchData.matchPos[j] = 0;
               if (matchData.backtrackIdx[j] >= 0) {
                  // The bytes from the backtrack point on are scanned again for this string.
                  i = matchData.backtrackIdx[j] - 1;// forces set of i[backtrackIdx]
                  matchData.backtrackIdx[j] = -1;
               } else if (_prevPos != 0 && matchData.matchBytes[j][0] == pBuffer[i]) {// mis-matched char starts a new match
                  matchData.matchPos[j] = 1;
               }
            }
         }
      }

      // Reached when fewer than matchesReqd strings completed, including when the field's match
      // list is empty.
      return false;
   }

   public String buildMessage(String pText) throws Exception {
      return buildTextFromTemplate(pText, ISyslogDefs.TemplateFields.MESSAGE);
   }

   public String buildMessage(String pText, StringBuilder pBuilder) throws Exception {
      return buildTextFromTemplate(pText, pBuilder, ISyslogDefs.TemplateFields.MESSAGE);
   }

   public String buildTextFromTemplate(String pText, ISyslogDefs.TemplateFields templateField) throws Exception {
      return buildTextFromTemplate(pText, new StringBuilder(), templateField);
   }
   
   /**
    * Returns the whole regex match when the field has no template, the template unchanged when the
    * pattern has no groups or the template has no positive markers, and otherwise the template
    * with markers replaced by groups; with no pattern, or no match, it returns the template as
    * configured, which may be null.
    */
   public String buildTextFromTemplate(String pText, StringBuilder pBuilder, ISyslogDefs.TemplateFields templateField) {

      MatchData matchData = matchDataMap.get(templateField);
      String descTemplate = null;

      switch( templateField){
         case MESSAGE: descTemplate = config.getMessageTemplate();
            break;
         case CATEGORY: descTemplate = config.getCategory();
            break;
         default:
            break;
      }

      if (matchData.matcher != null) {
         matchData.matcher.reset(pText);
      
         if (matchData.matcher.find()) {
            // indexes stays null when the field's template is null or empty, so the matched text
            // itself becomes the result.
            if (matchData.indexes == null) {
               if (log.isDebugEnabled()) log.debug("Variable defined text: "+pText+" built into matcher group: "+matchData.matcher.group());
               return matchData.matcher.group();
            }

            int _maxGrp = matchData.matcher.groupCount();
            if( _maxGrp == 0 || matchData.indexes.length == 0) {
               if( log.isDebugEnabled()){
                  log.debug("Variable defined text: "+pText+" built into description template: "+ descTemplate);
               }
               return descTemplate;
            }
            // The builder is cleared only on this path, so a caller's builder is reused and its
            // old content dropped.
            pBuilder.setLength(0);
              
            int _offset = 0;
            // Example: pattern "port (\\d+)" on "error port 7" with template "Link %1 down"
            // appends "Link " and "7", then " down" after the loop.
            for (int i = 0; i < matchData.indexes.length; i++) {
               // A marker for a group the pattern does not have is copied through unchanged, such
               // as %3 when there are two groups.
               if (matchData.indexes[i][0] <= _maxGrp)
                  pBuilder.append(descTemplate.substring(_offset, matchData.indexes[i][1])).append(matchData.matcher.group(matchData.indexes[i][0]));
               else
                  pBuilder.append(descTemplate.substring(_offset, matchData.indexes[i][2]));
               _offset = matchData.indexes[i][2];
            }
            pBuilder.append(descTemplate.substring(_offset));
            if (log.isDebugEnabled()) log.debug("Variable defined text: "+pText+" built into message: "+pBuilder.toString());
            return pBuilder.toString();
         }
      }

      if (log.isDebugEnabled())
         log.debug("Variable defined text: "+pText+" built into static message: "+pBuilder.toString());
      return descTemplate;
   }
   
   private void dumpBufferState(int pPos) {
		// Brackets the byte at pPos; deleting at pPos+2 before pPos keeps both positions valid
		// while the text is restored.
		dbgMsgState.insert(pPos, '(');
		dbgMsgState.insert(pPos + 2, ')');
		log.debug("");
		log.debug("Scan state: " + dbgMsgState.toString());
		dbgMsgState.deleteCharAt(pPos + 2);
		dbgMsgState.deleteCharAt(pPos);
	}

   /**
    * Logs one match string as its matched prefix, the next expected byte in parentheses and the
    * remainder, or found! once it is complete.
    */
   private void dumpMatchState(int pMatchIdx, ISyslogDefs.TemplateFields templateField) {

      MatchData matchData = matchDataMap.get(templateField);

		dbgMatchState.setLength(0);
		dbgMatchState.append("Match state[").append(pMatchIdx).append("]: ");
		if (matchData.matchFound[pMatchIdx]) {
			dbgMatchState.append("found!");
		} else {
			if (matchData.matchPos[pMatchIdx] > 0) {
				dbgMatchState.append(new String(matchData.matchBytes[pMatchIdx], 0, matchData.matchPos[pMatchIdx]));
			}
			dbgMatchState.append('(').append((char) matchData.matchBytes[pMatchIdx][matchData.matchPos[pMatchIdx]]).append(')');
			if (matchData.matchPos[pMatchIdx] + 1 < matchData.matchBytes[pMatchIdx].length) {
				dbgMatchState.append(new String(matchData.matchBytes[pMatchIdx], matchData.matchPos[pMatchIdx] + 1, matchData.matchBytes[pMatchIdx].length - (matchData.matchPos[pMatchIdx] + 1)));
			}
			if (matchData.backtrackIdx[pMatchIdx] >= 0) {
				dbgMatchState.append(" ** backtrack index set **");
			}
		}
		log.debug(dbgMatchState.toString());
	}
	
	@Override
	public String toString() {
		// Describes the tester by its config.
		return config.toString();
	}
}
