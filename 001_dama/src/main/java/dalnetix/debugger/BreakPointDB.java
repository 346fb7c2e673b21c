package dalnetix.debugger;

/**
 * ダマ言語ファイルとJavaファイルの行番号の対応、
 * ブレークポイント情報を管理・提供する。
 */
public interface BreakPointDB {

  /**
   * ブレークポイントの設定
   * @param lineNumberOfDamaFile ブレークポイントをセットするダマ言語ファイルの行番号
   */
  public void setBreakPoint(int lineNumberOfDamaFile);

  /**
   * ダマ言語ファイルのうちの指定された行にブレークポイントがセットされているか否か
   * @param lineNumberOfDamaFile ブレークポイントの有無を調べるダマ言語ファイルの行番号
   * @return ブレークポイントがセットされている場合はtrue、そうでなければfalse
   */
  public boolean isBreakPointOfDamaFile(int lineNumberOfDamaFile);

  /**
   * Javaファイルのうちの指定された行にブレークポイントがセットされているか否か
   * @param lineNumberOfJavaFile ブレークポイントの有無を調べるJavaファイルの行番号
   * @return ブレークポイントがセットされている場合はtrue、そうでなければfalse
   */
  public boolean isBreakPointOfJavaFile(int lineNumberOfJavaFile);

  /**
   * ダマ言語ファイルの最大行数
   * @return ダマ言語ファイルの最大行数
   */
  public int getLineNumOfDamaFile();

  /**
   * Javaファイルの最大行数
   * @return Javaファイルの最大行数
   */
  public int getLineNumOfJavaFile();

  /**
   * 行番号情報を最新のものに更新する。
   * ファイルを最新のものにする必要あり
   */
  public void refreshLineDB();

  /**
   * Javaファイルの行番号に対応するダマ言語ファイルの行番号を返す
   * @param lineNumberOfJavaFile ダマ言語ファイルの行番号を調べるJavaファイルの行番号
   * @return ダマ言語ファイルの行番号
   */
  public int getDamaLineFromJavaLine(int lineNumberOfJavaFile);
}
