/*
 * Keeps two-way maps between lines of a Dama source file and lines of its generated Java file,
 * built by scanning the Java file for lines that carry a "damaLine:N" marker. Breakpoints are
 * stored as Dama lines, and the matching Java line of each one is held in a parallel list, so
 * either side can be queried. The constructor and refreshLineDB both rebuild the maps and line
 * counts from the files on disk. Breakpoints can only be set on Dama lines that have a marker.
 */
package dalnetix.debugger;

import dama.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dalnetix.file.DamaFile;

public class BreakPointDBImpl implements BreakPointDB{

  private DamaFile damaFile;

  private int lineNumOfDamaFile;
  private int lineNumOfJavaFile;

  /**
   * When two Java lines carry the same Dama number, dama2java keeps the later Java line (put
   * overwrites), while java2dama keeps both.
   */
  private HashMap<Integer, Integer> dama2java;
  private HashMap<Integer, Integer> java2dama;

  private ArrayList<Integer> damaBreakPoints
    = new ArrayList<Integer>();
  /**
   * Holds the Java line for each entry of damaBreakPoints; setBreakPoint and refreshLineDB add and
   * remove entries in both lists together.
   */
  private ArrayList<Integer> javaBreakPoints
    = new ArrayList<Integer>();

  public BreakPointDBImpl(DamaFile df) throws IOException{
    damaFile = df;
    initDB();
  }

  /**
   * New maps replace the old ones, so a rebuild never keeps stale pairs from an earlier scan.
   */
  private void initDB() throws IOException{
    dama2java = new HashMap<Integer, Integer>();
    java2dama = new HashMap<Integer, Integer>();
    lineNumOfDamaFile = initLineNum(damaFile.getFile());
    lineNumOfJavaFile = initLineNum(damaFile.getJavaFile());
    initLineDB();
  }

  private void initLineDB() throws IOException{
    String javaSrc = FileUtil.load(damaFile.getJavaFile().getAbsolutePath());
    // With returnDelims true each "\n" comes back as its own token and blank lines yield no text
    // token, so counting "\n" tokens keeps lineNumber exact across empty lines.
    StringTokenizer tokenizer = new StringTokenizer(javaSrc, "\n", true);
    Pattern p = Pattern.compile(".*damaLine:(.*)");
    Matcher result;
    int lineNumber = 1;
    while(tokenizer.hasMoreTokens()){
      String line = tokenizer.nextToken();
      if(line.equals("\n")){
        lineNumber++;
      }else{
        result = p.matcher(line);
        if(result.matches()){
          int damaLineNumber = Integer.parseInt(result.group(1));
          int javaLineNumber = lineNumber;
          dama2java.put(damaLineNumber, javaLineNumber);
          java2dama.put(javaLineNumber, damaLineNumber);
        }
      }
    }
  }
  
  private int initLineNum(File file) throws IOException{
    String src = FileUtil.load(file.getAbsolutePath());
    // Each "\n" ends a line, and so does the end of a last line that has none.
    StringTokenizer tokenizer = new StringTokenizer(src, "\n", true);
    // Example: "a\nb" gives tokens "a", "\n", "b"; the "\n" counts one and the final "b" counts
    // one, so 2. "a\n" gives 1, and an empty file gives 0.
    int num = 0;
    while(tokenizer.hasMoreTokens()){
      // nextToken runs before hasMoreTokens, so the second test asks whether the token just taken
      // was the last one.
      if(tokenizer.nextToken().equals("\n") || !tokenizer.hasMoreTokens())num++;
    }
    return num;
  }

  /**
   * On an IOException the maps may be left empty, the line counts stale and the breakpoints
   * unchanged. Otherwise existing breakpoints keep their Dama lines and move to the new Java lines;
   * those whose Dama line lost its marker are dropped.
   */
  public void refreshLineDB(){
    try{
      initDB();
      // Keeps only the breakpoints whose Dama line is still a key of the freshly built dama2java.
      damaBreakPoints.retainAll(dama2java.keySet());
      javaBreakPoints.clear();
      for(int line : damaBreakPoints){
        javaBreakPoints.add(convertDamaLineNumber2JavaLineNumber(line));
      }
    }catch(IOException e){
      e.printStackTrace();
    }
  }

  public int getLineNumOfDamaFile(){
    return lineNumOfDamaFile;
  }

  public int getLineNumOfJavaFile(){
    return lineNumOfJavaFile;
  }

  public boolean isBreakPointOfDamaFile(int lineNumberOfDamaFile){
    return damaBreakPoints.contains(lineNumberOfDamaFile);
  }

  public boolean isBreakPointOfJavaFile(int lineNumberOfJavaFile){
    return javaBreakPoints.contains(lineNumberOfJavaFile);
  }

  /**
   * Toggles the breakpoint: a second call on the same line removes it. Dama lines with no marker
   * are ignored without error.
   */
  public void setBreakPoint(int lineNumberOfDamaFile){
    if(dama2java.containsKey(lineNumberOfDamaFile)){
      if(damaBreakPoints.contains(lineNumberOfDamaFile)){
        // The cast to Object selects remove(Object), which removes the value; remove(int) would
        // instead remove by index.
        damaBreakPoints.remove((Object)lineNumberOfDamaFile);
        javaBreakPoints.remove((Object)convertDamaLineNumber2JavaLineNumber(lineNumberOfDamaFile));
      }else{
        damaBreakPoints.add(lineNumberOfDamaFile);
        javaBreakPoints.add(convertDamaLineNumber2JavaLineNumber(lineNumberOfDamaFile));
      }
    }
  }

  /**
   * Callers pass only keys present in dama2java; for any other key get returns null and unboxing
   * throws NullPointerException.
   */
  private int convertDamaLineNumber2JavaLineNumber(int lineNumberOfDamaFile){
    return dama2java.get(lineNumberOfDamaFile);
  }
  
  public int getDamaLineFromJavaLine(int lineNumberOfJavaFile){
    Integer line = java2dama.get(lineNumberOfJavaFile);
    if(line==null){
      // -1 marks a Java line that has no Dama marker, for example code emitted around the
      // translated statements.
      return -1;
    }else{
      return line;
    }
  }
}
