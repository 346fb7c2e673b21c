/*
 * Converts a Japanese-syntax XML file into a Kotodama class definition and, through compile,
 * writes the generated Java source. analyze parses the XML with external entities disabled, builds
 * a JPBlock from the root element and hands it to a GlobalBlockTransfer named after the file. Any
 * exception is printed and becomes null. compile checks the argument shape, silences the
 * dama.compiler logger and calls analyze. It saves the Java text only when analysis returned a
 * definition.
 */
package dama.transfer;

import dama.compiler.error.KotodamaException;
import dama.nihongomodel.compound.JPBlock;
import dama.transfer.error.GeneralError;
import dama.transfer.scope.definition.KotodamaClassDefinition;
import dama.transfer.transfer.GlobalBlockTransfer;
import dama.transfer.util.FileUtil;
import dama.util.FileNameUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * 日本語XMLをすべてjavaに変換する
 *
 */
public class Main {
	public static KotodamaClassDefinition analyze(String sourceFileName) {
		try{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// 外部エンティティを読み込まない
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			
			Document dom = builder.parse(new File(sourceFileName));
			// The root element, even when a comment or processing instruction precedes it.
			Element 日本語XML = dom.getDocumentElement();
			JPBlock ブロック = JPBlock.importXML(日本語XML);
			// The name passed to GlobalBlockTransfer comes from the input file name through
			// FileNameUtil, so renaming the XML file changes the class being built.
			String kotodamaClassName = FileNameUtil.getPrefixName(new File(sourceFileName));
			return new GlobalBlockTransfer(kotodamaClassName).transfer(ブロック);
		}catch(Exception ex){
			ex.printStackTrace();
			return null;
		}
	}

  /**
   * java Main -in &lt;xml&gt; -out &lt;java&gt;
   * @param args
   */
  public static void main(String[] args){
	 // The returned definition, including any errors it holds, is discarded here.
	 compile(args);
   }

public static KotodamaClassDefinition compile(String[] args) {
	KotodamaClassDefinition classDefinition;
	// Exactly four arguments are accepted, with -in first and -out third, as in -in A.xml -out
	// A.java.
	if(args.length==4&&args[0].equals("-in") && args[2].equals("-out") ) {
		 String in = args[1];
		 String out = args[3];

		 Logger.getLogger("dama.compiler").setLevel(Level.OFF);
		 classDefinition= analyze(in);
		 if(classDefinition == null){
			 // An input that could not be analyzed is reported in errors like any other failure;
			 // no Java file is written.
			 classDefinition = new KotodamaClassDefinition();
			 classDefinition.errors = new ArrayList<KotodamaException>();
			 classDefinition.errors.add(new GeneralError(0,0));
			 return classDefinition;
		 }
		 FileUtil.save(out, classDefinition.javaClassDefinition.toJava());
		 return classDefinition;
	}else{
		System.out.println("[usage] -in <xml> -out <java>");
		// System.exit does not return normally, so the null return after it only satisfies the
		// compiler.
		System.exit(0);
		return null;
	}
}
}
