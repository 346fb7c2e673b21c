/*
 * AWT applet for trying verb definitions by hand. init lays out a text field for the dictionary
 * form, a choice of five conjugation labels, a button and a result area, and makes the applet the
 * button's listener. Each click runs actionPerformed, which maps the chosen label to a
 * u52d5u8a5eu5b9au7fa9u578b constant. It then builds the verb with 作成 and shows either its 動詞情報出力
 * text or the exception message.
 */
package dama.compiler.analyzer.test;

import dama.nihongomodel.verb.type._Exception_u52d5u8a5eu521du671fu5316;
import dama.nihongomodel.verb.type._Exception_u5909u5316u5b50u97f3u62bdu51fa;
import dama.nihongomodel.verb.type.u52d5u8a5eu5b9au7fa9u578b;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class TestVerbDefineApplet extends Applet implements ActionListener {

	private static final long serialVersionUID = 1L;

	TextField 終止形;
	Choice 変化形;
	TextArea 結果;

	public void init(){
		add( new Label("終止形："));
		終止形 = new TextField(18);
		add( 終止形 );
		add( new Label("活用形："));

		変化形 = new Choice();
		変化形.add("５段活用");
		変化形.add("上一段・下一段活用");
		変化形.add("サ行変格活用（する）");
		変化形.add("カ行変格活用（来る）");
		変化形.add("助動詞：ある");
		add( 変化形 );

		Button b = new Button( "動詞を判定する" );
		b.addActionListener( this );
		add( b );

		結果 = new TextArea(10, 30);
		結果.setText("（ここに結果が出ます）");
		add( 結果 );

	}

	public void actionPerformed(ActionEvent e) {

		// These locals shadow the fields of the same names, so the fields are reached through
		// this.
		String 終止形 = this.終止形.getText();
		String 変化形 = this.変化形.getSelectedItem();
		// 選択された活用の種類を番号（1～5）で表す。未選択なら0
		int 活用形 = 0;

		// Labels are matched by exact string equality against the items added in init. A label
		// edited in only one place leaves 活用形 at 0.
		if( 変化形.equals("５段活用" )){
			活用形 = u52d5u8a5eu5b9au7fa9u578b.強変化形;
		}
		if( 変化形.equals("上一段・下一段活用" )){
			活用形 = u52d5u8a5eu5b9au7fa9u578b.弱変化形;
		}
		if( 変化形.equals("サ行変格活用（する）" )){
			活用形 = u52d5u8a5eu5b9au7fa9u578b.サ行変化形;
		}
		if( 変化形.equals("カ行変格活用（来る）" )){
			活用形 = u52d5u8a5eu5b9au7fa9u578b.カ行変化形;
		}
		if( 変化形.equals("助動詞：ある" )){
			活用形 = u52d5u8a5eu5b9au7fa9u578b.アル助動詞形;
		}
		// An empty field never reaches 作成; the prompt text replaces the result instead.
		if( 終止形 == null
			|| 終止形.length() == 0 ){

			結果.setText("動詞を入力してください・・・");

		}else{

			try {

				u52d5u8a5eu5b9au7fa9u578b 動詞
					= u52d5u8a5eu5b9au7fa9u578b.作成( 終止形, 活用形 );

				結果.setText( 動詞.動詞情報出力() );

			}catch(_Exception_u52d5u8a5eu521du671fu5316 e1 ){
				結果.setText( e1.getMessage() );
			}catch(_Exception_u5909u5316u5b50u97f3u62bdu51fa e1 ){
				結果.setText( e1.getMessage() );
			}
		}
		repaint();
	}
}
