/*
 * Rebuilds model objects from a DOM tree by looking at each element's node name and handing the
 * element to the matching class's static importXML. import体言 and import文 both accept "単文" but
 * return it as different static types, so callers pick the method by the slot they are filling.
 * import連用修飾 walks all children of one element and keeps them in document order. setPosition
 * undoes XMLExport.setPosition by reading the start, end and line attributes back into a token.
 */
package dama.nihongomodel;

import dama.nihongomodel.clause_verbModify.u526fu8a5eu578b;
import dama.nihongomodel.clause_verbModify.u52a9u6570u8a5eu7bc0u578b;
import dama.nihongomodel.clause_verbModify.u540du8a5eu3068u52a9u8a5eu578b;
import dama.nihongomodel.compound.JPBlock;
import dama.nihongomodel.compound.u5358u9805u5f0fu578b;
import dama.nihongomodel.compound.u6bd4u8f03u5f0fu578b;
import dama.nihongomodel.compound.u7b97u8853u5f0fu578b;
import dama.nihongomodel.compound.u8ad6u7406u5f0fu578b;
import dama.nihongomodel.compound.u96c6u5408u578b;
import dama.nihongomodel.noun.u540du8a5eu578b;
import dama.nihongomodel.noun.u5b9fu6570u5024u578b;
import dama.nihongomodel.noun.u6574u6570u5024u578b;
import dama.nihongomodel.noun.u6587u5b57u5217u578b;
import dama.nihongomodel.parenthesis.u62ecu5f27u578b;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.nihongomodel.sentence.u8907u6587u578b;
import dama.nihongomodel.verb.u52d5u8a5eu578b;
import dama.type.u4f53u8a00u578b;
import dama.type.u5b57u53e5u578b;
import dama.type.u6587u578b;
import dama.type.u7528u8a00u578b;
import dama.type.u9023u7528u4feeu98feu578b;

import java.util.ArrayList;

import org.w3c.dom.Element;

public class XMLImport{

	/**
	 * The if-chain compares the node name against each known element name in turn; only the first
	 * match is used, and each branch returns at once.
	 */
	public static u4f53u8a00u578b import体言(Element elm){
		if( elm.getNodeName().equals("名詞") ){
			return u540du8a5eu578b.importXML( elm );
		}else if( elm.getNodeName().equals("単文") ){
			return u5358u6587u578b.importXML( elm );
		}else if( elm.getNodeName().equals("ブロック") ){
			return JPBlock.importXML( elm );
		}else if( elm.getNodeName().equals("文字列") ){
			return u6587u5b57u5217u578b.importXML( elm );
		}else if( elm.getNodeName().equals("算術式") ){
			return u7b97u8853u5f0fu578b.importXML(elm);
		}else if( elm.getNodeName().equals("単項式") ){
			return u5358u9805u5f0fu578b.importXML( elm );
		}else if( elm.getNodeName().equals("比較式") ){
			return u6bd4u8f03u5f0fu578b.importXML(elm);
		}else if( elm.getNodeName().equals("論理式") ){
			return u8ad6u7406u5f0fu578b.importXML(elm);
		}else if( elm.getNodeName().equals("集合") ){
			return u96c6u5408u578b.importXML(elm);
		}else if( elm.getNodeName().equals("整数") ){
			return u6574u6570u5024u578b.importXML(elm);
		}else if( elm.getNodeName().equals("実数") ){
			return u5b9fu6570u5024u578b.importXML(elm);
		}else if( elm.getNodeName().equals("括弧") ){
			return u62ecu5f27u578b.importXML(elm);
		}else{
			// An unknown name stops here only when assertions are enabled; otherwise control
			// reaches the return below and the caller gets null.
			assert(false);
		}
		return null;
	}

	/**
	 * Returns an empty list when elm has no children.
	 */
	public static ArrayList<u9023u7528u4feeu98feu578b> import連用修飾(Element elm){
		ArrayList<u9023u7528u4feeu98feu578b> 連用修飾 = new ArrayList<u9023u7528u4feeu98feu578b>();
		for( int i = 0 ; i < elm.getChildNodes().getLength() ; i ++ ){
			// Each child node is cast to Element, so any text node between child tags, such as
			// whitespace, makes the cast throw ClassCastException; the element must hold only
			// element children.
			Element child = (Element)elm.getChildNodes().item(i);
			u9023u7528u4feeu98feu578b 修飾 = null;
			if( child.getNodeName().equals("名詞と助詞")) 修飾 = u540du8a5eu3068u52a9u8a5eu578b.importXML(child);
			else if( child.getNodeName().equals("副詞")) 修飾 = u526fu8a5eu578b.importXML(child);
			else if( child.getNodeName().equals("助数詞節")) 修飾 = u52a9u6570u8a5eu7bc0u578b.importXML(child);
			else assert(false);
			// With assertions off, an unrecognised child adds null here, so the list still holds
			// one entry per child.
			連用修飾.add(修飾);
		}
		return 連用修飾;
	}

	/**
	 * Only "動詞" elements are recognised; any other name gives null when assertions are off.
	 */
	public static u7528u8a00u578b import用言(Element elm){
		if( elm.getNodeName().equals("動詞") ){
			return u52d5u8a5eu578b.importXML(elm);
		}else{
			assert(false);
		}
		return null;
	}

	/**
	 * "Java" elements become Javau5b9au7fa9u578b, which is how raw strings stored by its exportXML
	 * come back.
	 */
	public static u6587u578b import文(Element elm){
		if( elm.getNodeName().equals("単文") ){
			return u5358u6587u578b.importXML(elm);
		}else if( elm.getNodeName().equals("複文") ){
			return u8907u6587u578b.importXML(elm);
		}else if( elm.getNodeName().equals("Java") ){
			return Javau5b9au7fa9u578b.importXML(elm);
		}else{
			assert(false);
		}
		return null;
	}

	public static void setPosition(Element elm,u5b57u53e5u578b 字句){
		// All three attributes are parsed before any setter runs. If one is missing or not an
		// integer, Integer.parseInt throws NumberFormatException and 字句 is left unchanged.
		int start = Integer.parseInt(elm.getAttribute("start"));
		int end   = Integer.parseInt(elm.getAttribute("end"));
		int line  = Integer.parseInt(elm.getAttribute("line"));
		字句.始まり位置設定(start);
		字句.終わり位置設定(end);
		字句.行数設定(line);
	}


}
