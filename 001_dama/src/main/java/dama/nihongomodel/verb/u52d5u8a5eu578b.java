/*
 * Models one verb occurrence: its surface 表現, an int 活用形 code, a conjugation-type object and an
 * optional bracket. exportXML writes these to a 動詞 element, storing the type as its code and
 * dictionary form. importXML reads them back, rebuilds the type through 作成, reattaches the bracket
 * and sets the position.
 */
package dama.nihongomodel.verb;

import dama.nihongomodel.XMLExport;
import dama.nihongomodel.XMLImport;
import dama.nihongomodel.noun.u540du8a5eu578b;
import dama.nihongomodel.parenthesis.u62ecu5f27u578b;
import dama.nihongomodel.verb.type._Exception_u52d5u8a5eu521du671fu5316;
import dama.nihongomodel.verb.type._Exception_u5909u5316u5b50u97f3u62bdu51fa;
import dama.nihongomodel.verb.type.u52d5u8a5eu5b9au7fa9u578b;
import dama.type.u7528u8a00u578b;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class u52d5u8a5eu578b extends u7528u8a00u578b{
	private String 表現;
	private int 活用形;
	private u52d5u8a5eu5b9au7fa9u578b 変化形;
	private u62ecu5f27u578b 括弧;
	
	/**
	 * The bracket is not a constructor argument; it starts null and changes only through set括弧.
	 */
	public u52d5u8a5eu578b( String 表現, int 活用形, u52d5u8a5eu5b9au7fa9u578b 変化形 ){
		this.表現 = 表現;
		this.活用形 = 活用形;
		this.変化形 = 変化形;
	}

	@Override
	public int 活用形() {
		return 活用形;
	}

	@Override
	public u52d5u8a5eu5b9au7fa9u578b 変化形() {
		return 変化形;
	}

	@Override
	public String 表現(){
		return 表現;
	}
	
	@Override
	public String 解説() {
		return "動詞: " + 表現;
	}

	@Override
	public Element exportXML( Document dom ) {
		Element elm = dom.createElement("動詞");
		elm.setTextContent( 表現 );
		// The type object is not serialized itself: its int code goes out as a string and its 終止形
		// is saved, the two values 作成 needs on import.
		elm.setAttribute("変化形", u52d5u8a5eu5b9au7fa9u578b.変化形変換( 変化形.変化形()) );
		elm.setAttribute("終止形表現", 変化形.終止形());
		elm.setAttribute("活用形", u52d5u8a5eu5b9au7fa9u578b.活用形変換( 活用形) );
		// The attribute is written only when a bracket is set, and import checks hasAttribute, so
		// an absent bracket stays null.
		if( get括弧() != null ) elm.setAttribute("括弧",  get括弧().表現());
		XMLExport.setPosition(elm, this);
		return elm;
	}
	
	public static u52d5u8a5eu578b importXML( Element elm ){
		try {
			// 変化形変換 and 活用形変換 map both ways: string to int here, int to string in exportXML.
			int 変化形 = u52d5u8a5eu5b9au7fa9u578b.変化形変換(elm.getAttribute("変化形"));
			String 終止形表現 = elm.getAttribute("終止形表現");
			int 活用形 = u52d5u8a5eu5b9au7fa9u578b.活用形変換(elm.getAttribute("活用形"));
			String 表現 = elm.getTextContent();
			u52d5u8a5eu578b 動詞 = new u52d5u8a5eu578b( 表現, 活用形, u52d5u8a5eu5b9au7fa9u578b.作成(終止形表現, 変化形));
			// Only the bracket's 表現 text was exported, so a new bracket is built around a noun
			// made from that text.
			if( elm.hasAttribute("括弧") ) 動詞.set括弧( new u62ecu5f27u578b( new u540du8a5eu578b( elm.getAttribute("括弧") ) ) );
			XMLImport.setPosition( elm, 動詞 );
			return 動詞;
			
		} catch (_Exception_u52d5u8a5eu521du671fu5316 e) {
			// Both checked exceptions from building the type are only printed; control then falls
			// through to the null return.
			e.printStackTrace();
		} catch (_Exception_u5909u5316u5b50u97f3u62bdu51fa e) {
			e.printStackTrace();
		} 
		// Reached only after a caught exception: with assertions disabled, callers receive null.
		assert( false );
		return null;
	}
	
	@Override
	public void set括弧(u62ecu5f27u578b 括弧) {
		this.括弧 = 括弧;
	}

	@Override
	public u62ecu5f27u578b get括弧() {
		return 括弧;
	}

}
