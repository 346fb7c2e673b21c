/*
 * Helpers for the generated Java text: an indent prefix of one tab per level, and the trailing
 * //damaLine:N marker that ties a generated line back to the Dama sentence it came from.
 */
package dama.javamodel.util;

import dama.nihongomodel.sentence.u5358u6587u578b;

/**
 * Javaソース生成の補助。
 */
public class Util
{
  /**
   * インデント1段をタブ1つとした文字列を返す。0段なら空文字列。
   */
  public static String indentToString(int indent)
  {
    StringBuffer buf = new StringBuffer();
    // Example: indent 3 appends three tabs, while 0 or a negative indent skips the loop and gives
    // an empty string.
    for(int i = 0; i < indent; i++) buf.append('\t');
    return buf.toString();
  }

  /**
   * もとになるDamaの文の行番号を行末の印 //damaLine:N にして返す。
   */
  public static String appendLineNumberOfDamaCode(u5358u6587u578b source)
  {
    return appendLineNumberOfDamaCode(source.行数());
  }

  /**
   * Damaの行番号を行末の印 //damaLine:N にして返す。
   */
  public static String appendLineNumberOfDamaCode(int line)
  {
    return "//damaLine:" + line;
  }
}
