/*
 * Command-line entry point that converts a source file into an XML file. It reads the input with
 * carriage returns removed and maps full-width minus signs to ASCII hyphens. The text then goes
 * through TokenAnalyzer, and SyntaxAnalyzer.analyze builds a JPBlock. That block exports itself
 * into a fresh DOM Document, and an identity Transformer serialises the returned root element to
 * the output path. Analyzer log messages are echoed to standard output through a handler attached
 * before analysis starts.
 */
package dama.compiler;

import dama.compiler.analyzer.SyntaxAnalyzer;
import dama.compiler.analyzer.TokenAnalyzer;
import dama.compiler.error.JapaneseAnalyzerException;
import dama.nihongomodel.compound.JPBlock;
import dama.util.FileUtil;

import java.io.File;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * エントリポイントクラスである。
 *
 */
public class Main {

  /**
   * エントリポイントメソッドである。
   *
   * <p>本メソッドでは、「-in」で与えられたファイルを入力元として字句解析・構文解析を行い、
   * 結果をXML形式で「-out」で与えられたファイルに出力する。
   *
   */
  public static void main(String[] args) throws JapaneseAnalyzerException {
    // Exactly four arguments in the fixed order -in file -out file are accepted. Any other shape
    // prints the usage line and exits with status 0.
    if (args.length != 4 || !args[0].equals("-in") || args[2].equals("-out") == false) {
      /* 使い方を表示して終了する */
      System.out.println("[usage] -in <dama> -out <xml>");
      /* 終了 */
      System.exit(0);
    }

    /* 入力ファイル */
    String in  = args[1];
    /* 出力ファイル */
    String out = args[3];
    /* 字句解析マネージャ用ロガーの設定する */
    Logger.getLogger("dama.compiler.analyzer").addHandler(new Handler() {
      /**
       * 字句解析マネージャが報告するメッセージを表示する。
       */
      public void publish(LogRecord record) {
        /* ロガーメッセージを表示する */
        System.out.println(record.getMessage());
      }
      // publish writes straight to System.out and buffers nothing, so flush and close have nothing
      // to do.
      public void flush() {
      }
      public void close() throws SecurityException {
      }
    });
    // The handler must be registered before this block, because TokenAnalyzer and SyntaxAnalyzer
    // may log while they work.
    try {
      /* 入力ファイル内容の取得 */
      String src = FileUtil.loadWithoutR(in);
      /* 全角の－を半角の-に変換する */
      src = src.replace('\uff0d', '-');
      /* 字句解析 */
      TokenAnalyzer 字句解析機 = new TokenAnalyzer(src);
      /* 構文解析 */
      JPBlock ブロック = SyntaxAnalyzer.analyze(字句解析機);
      /* XMLドキュメントビルダの作成 */
      DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
      /* XMLドキュメントの作成 */
      Document dom = builder.newDocument();
      /* ブロックのエクスポート */
      Element root = ブロック.exportXML(dom);

      /* trancerFactoryを生成 */
      TransformerFactory tfactory = TransformerFactory.newInstance();
      /* 変換のためのtransformerを生成 */
      Transformer transformer = tfactory.newTransformer();
      /* 出力先ファイル */
      File outfile = new File(out);
      /* 変換 */
      transformer.transform(new DOMSource(root), new StreamResult(outfile));

    } catch (JapaneseAnalyzerException ex) {
      /* 解析エラーは呼び出し元へ再スローする */
      throw ex;
    } catch (Exception ex){
      // Any other failure is printed here, and main then returns normally. Examples are a read
      // error, an XML parser or transformer configuration error, or a write error. In that case
      // the output file may be missing or incomplete.
      ex.printStackTrace();
    }


  }
}
