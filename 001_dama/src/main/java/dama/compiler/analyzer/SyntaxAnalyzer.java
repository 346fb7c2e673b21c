package dama.compiler.analyzer;

import dama.compiler.error.JapaneseAnalyzerException;
import dama.compiler.error.SyntaxAnalyzerException;
import dama.compiler.error.TokenAnalyzerException;
import dama.nihongomodel.Java定義型;
import dama.nihongomodel.clause_nounModify.名詞と_の_型;
import dama.nihongomodel.clause_verbModify.の助詞型;
import dama.nihongomodel.clause_verbModify.副詞型;
import dama.nihongomodel.clause_verbModify.助数詞型;
import dama.nihongomodel.clause_verbModify.助数詞節型;
import dama.nihongomodel.clause_verbModify.助詞型;
import dama.nihongomodel.clause_verbModify.名詞と助詞型;
import dama.nihongomodel.compound.JPBlock;
import dama.nihongomodel.compound.二項式型;
import dama.nihongomodel.compound.単項式型;
import dama.nihongomodel.compound.比較式型;
import dama.nihongomodel.compound.算術式型;
import dama.nihongomodel.compound.論理式型;
import dama.nihongomodel.compound.集合型;
import dama.nihongomodel.noun.体言節型;
import dama.nihongomodel.noun.名詞型;
import dama.nihongomodel.noun.実数値型;
import dama.nihongomodel.noun.整数値型;
import dama.nihongomodel.noun.文字列型;
import dama.nihongomodel.parenthesis.KakkoEndSymbol;
import dama.nihongomodel.parenthesis.KakkoStartSymbol;
import dama.nihongomodel.parenthesis.括弧型;
import dama.nihongomodel.sentence.単文型;
import dama.nihongomodel.sentence.複文型;
import dama.nihongomodel.symbol.JPBlockSymbol;
import dama.nihongomodel.symbol.arithmetic.引算記号型;
import dama.nihongomodel.symbol.arithmetic.算術演算子型;
import dama.nihongomodel.symbol.compare.比較演算子型;
import dama.nihongomodel.symbol.logical.論理演算子型;
import dama.nihongomodel.symbol.句点型;
import dama.nihongomodel.symbol.演算子型;
import dama.nihongomodel.symbol.読点型;
import dama.nihongomodel.予約語判別機;
import dama.nihongomodel.verb.type._Exception_動詞初期化;
import dama.nihongomodel.verb.type._Exception_変化子音抽出;
import dama.nihongomodel.verb.type.動詞定義型;
import dama.nihongomodel.verb.動詞型;
import dama.type.体言型;
import dama.type.字句型;
import dama.type.文型;
import dama.type.用言型;
import dama.type.連体修飾型;
import dama.type.連用修飾型;

import java.util.ArrayList;
import java.util.Stack;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * 構文解析機をあらわすクラスです。
 */
public class SyntaxAnalyzer {

	/**
	 * 体言型スタックです。
	 */
	private Stack<体言型> nounStack;
	/**
	 * 単文型スタックです。
	 */
	private Stack<単文型> sentenceStack;
	/**
	 * 名詞修飾型スタックです。
	 */
	private Stack<連体修飾型> nounModifierStack;
	/**
	 * 連用語スタックです。
	 */
	private Stack<連用修飾型> verbModifierStack;
	/**
	 * 字句列です。
	 */
	private ArrayList<字句型> tokens;
	/**
	 * 演算子のスタックです。
	 */
	private Stack<演算子型> opcodeStack;
	/**
	 * 値のスタックです。
	 */
	private Stack<体言型> valueStack;
	/**
	 * コンマのフラグです。
	 */
	private boolean commaFlag;
	/**
	 * 直前の字句です。
	 */
	private static 字句型 直前の字句 = null;

	public SyntaxAnalyzer() {
		nounStack = new Stack<体言型>();
		sentenceStack = new Stack<単文型>();
		nounModifierStack = new Stack<連体修飾型>();
		verbModifierStack = new Stack<連用修飾型>();
		tokens = new ArrayList<字句型>();
		opcodeStack = new Stack<演算子型>();
		valueStack = new Stack<体言型>();
		commaFlag = false;
	}

	/**
	 * 字句解析器から構文解析を行い、ブロックを作成します。
	 *
	 * @param 字句解析機 字句解析機
	 * @return この字句解析機から得られるブロック。
	 * @throws dama.compiler.error.JapaneseAnalyzerException もし、構文上・字句上の理由で構文解析に失敗した場合。
	 */
	public static JPBlock analyze(TokenAnalyzer 字句解析機) throws JapaneseAnalyzerException {
		return analyze(字句解析機, null);
	}

	/**
	 * 字句解析器から構文解析を行い、ブロックを作成します。
	 *
	 * @param 字句解析機 字句解析機
	 * @param 開き括弧 このブロックを開いた記号。最上位なら null。
	 * @return この字句解析機から得られるブロック。
	 * @throws dama.compiler.error.JapaneseAnalyzerException もし、構文上・字句上の理由で構文解析に失敗した場合。
	 */
	public static JPBlock analyze(TokenAnalyzer 字句解析機, JPBlockSymbol 開き括弧) throws JapaneseAnalyzerException {

		// ブロックを用意
		JPBlock ブロック = new JPBlock();
		SyntaxAnalyzer 構文解析機 = new SyntaxAnalyzer();

		while (字句解析機.hasMoreToken()) {
			字句型 token = 字句解析機.next();

			// A null token means the input ended early; no position is known, so 0, 0 is reported.
			if (token == null) {
				throw new TokenAnalyzerException(0, 0, "コードが途中で終わっています。");
			}

			if (token instanceof 句点型) {
				構文解析機.accept(token);
				文型 文 = (文型) 構文解析機.getResult();
				ブロック.追加(文);
				Logger.getLogger("dama.compiler.analyzer.構文解析機型.解析").fine("文解析終了：" + 文);
			} else if (token instanceof Java定義型) {
				ブロック.追加((Java定義型) token);
				Logger.getLogger("dama.compiler.analyzer.構文解析機型.解析").fine("Javaブロック解析終了");
			} else if (token instanceof JPBlockSymbol) {
				if (!((JPBlockSymbol) token).開始記号()) {
					Logger.getLogger("dama.compiler.analyzer.構文解析機型.解析").fine("ブロック↑");
					// ブロックが閉じられたら
					if (開き括弧 == null) {
						throw new SyntaxAnalyzerException(token, "予期しない位置で、ブロックが閉じられています。");
					} else {
						// 解析が完了しているか確認して、このブロックを返す
						構文解析機.analyzeCompleteErrorCheck();
						// A closing symbol ends this nested block only after all stacks are
						// checked as empty, and its line becomes the block's last line.
						ブロック.set最終行(((JPBlockSymbol) token).行数());
						return ブロック;
					}
				} else {
					Logger.getLogger("dama.compiler.analyzer.構文解析機型.解析").fine("ブロック↓");
					// The nested block reads from the same token stream and is then accepted as a
					// single token.
					JPBlock block = analyze(字句解析機, (JPBlockSymbol) token);
					構文解析機.accept(block);
				}
			} else {
				構文解析機.accept(token);
			}
			// 直前の字句 is static, so it is shared by nested analyze calls and carries over between
			// separate calls. Returning from a nested block skips this line; the outer loop then
			// records the block's opening token.
			直前の字句 = token;
		}

		if (開き括弧 != null) {
			throw new SyntaxAnalyzerException(開き括弧, "ブロックが閉じられていません。");
		}
		構文解析機.analyzeCompleteErrorCheck();

		return ブロック;
	}

	/**
	 * 構文解析が完了したかどうかをエラーチェックします。
	 *
	 * @throws dama.compiler.error.SyntaxAnalyzerException もし、エラーがあった場合。
	 */
	public void analyzeCompleteErrorCheck() throws SyntaxAnalyzerException {

		// Leftover tokens mean a sentence had no verb or no full stop; this is checked before the
		// stacks.
		if (tokens.size() != 0) {
			throw new SyntaxAnalyzerException(tokens.get(tokens.size() - 1), "句点（。）が抜けているなど、文の構造がおかしくありませんか？");
		}

		if (!sentenceStack.empty()) {
			throw new SyntaxAnalyzerException(sentenceStack.firstElement(), "文の解析が完了していません");
		}

		if (!nounStack.empty()) {
			throw new SyntaxAnalyzerException(nounStack.firstElement(), "文の構造がおかしくありませんか？");
		}

		if (!verbModifierStack.empty()) {
			連用修飾型 v = verbModifierStack.firstElement();
			throw new SyntaxAnalyzerException(v.始まり位置(), v.終わり位置(), "文の構造がおかしくありませんか？");
		}

		if (!opcodeStack.empty()) {
			throw new SyntaxAnalyzerException(opcodeStack.lastElement(), "式の構造がおかしくありませんか？");
		}

		if (!valueStack.empty()) {
			throw new SyntaxAnalyzerException(valueStack.lastElement(), "式の構造がおかしくありませんか？");
		}
	}

	/**
	 * 式における二項式型の式の解析を行います。
	 *
	 * @param 左項 左項。
	 * @param 右項 右項。
	 * @param 演算子 演算子。
	 * @return 解析結果。
	 */
	private 二項式型 analyzeExpression(体言型 左項, 体言型 右項, 演算子型 演算子) {

		二項式型 result;
		if (演算子 instanceof 算術演算子型) {
			result = new 算術式型(左項, 右項, (算術演算子型) 演算子);
		} else if (演算子 instanceof 比較演算子型) {
			result = new 比較式型(左項, 右項, (比較演算子型) 演算子);
		} else if (演算子 instanceof 論理演算子型) {
			result = new 論理式型(左項, 右項, (論理演算子型) 演算子);
		} else {
                    assert false;
                    return null;
		}
		return result;
	}

	/**
	 * 構文解析を行います。
	 *
	 * @param 品詞 解析要素。
	 * @throws dama.compiler.error.JapaneseAnalyzerException もし、構文エラーがあれば。
	 */
	private void accept(字句型 品詞) throws JapaneseAnalyzerException {
		Logger.getLogger("dama.compiler.analyzer.構文解析機型.受け入れ").fine("構文解析.受け入れ：" + 品詞.解説());

		if (品詞 instanceof KakkoStartSymbol) {
			opcodeStack.add((KakkoStartSymbol) 品詞);
		} else if (品詞 instanceof KakkoEndSymbol) {
			if (opcodeStack.empty()) {
				throw new TokenAnalyzerException(品詞, "括弧の対応が取れていません（閉じ括弧が多い）。");
			}

			while (true) {
				// Operators are reduced back to the matching open parenthesis. The result is
				// wrapped in 括弧型 so the grouping stays in the tree.
				if (opcodeStack.peek() instanceof KakkoStartSymbol) {
					opcodeStack.pop();
					valueStack.push(new 括弧型(valueStack.pop()));
					break;
				} else {
					体言型 右項 = valueStack.pop();
					体言型 左項 = valueStack.pop();
					valueStack.push(analyzeExpression(左項, 右項, opcodeStack.pop()));
				}
				if (opcodeStack.empty()) {
					throw new TokenAnalyzerException(品詞, "括弧の対応が取れていません（閉じ括弧が多い）。");
				}
			}
		} else if (品詞 instanceof 演算子型) {
			演算子型 演算子 = (演算子型) 品詞;

			// The first operator is pushed without checking for values. This lets a leading minus
			// through; it becomes unary only in the flush below.
			if (opcodeStack.empty()) {
				opcodeStack.push((演算子型) 品詞);
			} else {
				// A lower 優先順位 binds tighter, and equal priorities reduce at once, so a-b-c groups
				// as (a-b)-c. An open parenthesis must never be reduced here, because
				// analyzeExpression has no case for it.
				while (!opcodeStack.empty() && (opcodeStack.peek().優先順位() <= 演算子.優先順位())) {
					if (valueStack.empty()) {
						throw new SyntaxAnalyzerException(品詞, "式の構造がおかしい可能性があります。");
					}

					体言型 右項 = valueStack.pop();
					if (valueStack.empty()) {
						throw new SyntaxAnalyzerException(品詞, "式の構造がおかしい可能性があります。");
					}

					体言型 左項 = valueStack.pop();
					valueStack.push(analyzeExpression(左項, 右項, opcodeStack.pop()));
				}
				opcodeStack.push(演算子);
			}
		} else if (品詞 instanceof 読点型 && 直前の字句 instanceof 名詞型) {

			commaFlag = true;

		} else if (品詞 instanceof 体言型) {

			// commaFlag stays set until a token reaches the flushing branch below, so every noun
			// after a comma joins the same set. For example A、B、C gives one 集合型 holding A, B and
			// C.
			if (commaFlag && !valueStack.empty()) {
				if (valueStack.peek() instanceof 集合型) {
					((集合型) valueStack.peek()).add((体言型) 品詞);
				} else {
					集合型 集合 = new 集合型();
					集合.add(valueStack.pop());
					集合.add((体言型) 品詞);
					valueStack.push(集合);
				}
			} else {
				valueStack.push((体言型) 品詞);
			}
		} else if (品詞 instanceof 動詞型) {
			tokens.add(品詞);
			// Each verb immediately turns the tokens gathered so far into a sentence. getSentence
			// pops that sentence and this line pushes it back, so the newest sentence is always on
			// top.
			sentenceStack.add(getSentence());
		} else if (品詞 instanceof 句点型) {
			// 句点ではここで何もしない
		} else {

			commaFlag = false;

			// Any other token ends the pending expression: every remaining operator is reduced,
			// and an unclosed open parenthesis is an error.
			while (!opcodeStack.empty()) {

				if (opcodeStack.peek() instanceof KakkoStartSymbol) {
					throw new TokenAnalyzerException(opcodeStack.peek(), "括弧の対応が取れていません（開き括弧が多い）。");
				}

				体言型 右項 = valueStack.pop();
				if (valueStack.empty()) {
					// A single remaining value is allowed only under a minus, giving a unary
					// expression such as -3. Any other operator with one operand is an error.
					if (opcodeStack.peek() instanceof 引算記号型) {
						valueStack.push(new 単項式型(右項, opcodeStack.pop()));
					} else {
						throw new SyntaxAnalyzerException(opcodeStack.peek(), "式の構造がおかしいです。");
					}
				} else {
					体言型 左項 = valueStack.pop();
					valueStack.push(analyzeExpression(左項, 右項, opcodeStack.pop()));
				}
			}

			if (!valueStack.empty()) {
				// Reversing through tmp keeps source order. A value stack of a, b with b on top
				// adds a, then b, to tokens.
				Stack<体言型> tmp = new Stack<体言型>();
				while (!valueStack.empty()) {
					tmp.push(valueStack.pop());
				}
				while (!tmp.empty()) {
					tokens.add(tmp.pop());
				}
			}

			tokens.add(品詞);
		}

		Logger.getLogger("dama.compiler.analyzer.構文解析機型.受け入れ").fine("構文解析.受け入れ：" + "\n" +
			"\t" + "品詞列：" + tokens + "\n" +
			"\t" + "記号列：" + opcodeStack);
	}

	/**
	 * トークン列から単文型を取得します。
	 *
	 * @return 作成された単文型。
	 * @throws dama.compiler.error.JapaneseAnalyzerException もし、構文エラーがあるなど解析できなかった場合。
	 */
	private 単文型 getSentence() throws JapaneseAnalyzerException {

		Logger.getLogger("dama.compiler.analyzer.構文解析機型.解析").fine("構文解析.構文解析開始。\n");

		for (int i = 0; i < tokens.size(); i++) {

			字句型 品詞 = tokens.get(i);
			Logger.getLogger("dama.compiler.analyzer.構文解析機型.解析").fine("構文解析：" + "\n" +
				"\t" + "対象：" + 品詞);

			if (品詞 instanceof 整数値型) {
				nounStack.push((整数値型) 品詞);
			} else if (品詞 instanceof 実数値型) {
				nounStack.push((実数値型) 品詞);
			} else if (品詞 instanceof 名詞型) {
				名詞型 名詞 = (名詞型) 品詞;

				if (名詞.表現().equals("こと") || 名詞.表現().equals("もの")) {

					if (nounStack.empty()) {
						assert false;
					}

				} else if ((i + 1 < tokens.size()) && (tokens.get(i + 1) instanceof 括弧型) && ((((括弧型) tokens.get(i + 1)).表現().indexOf("弱変化形") >= 0) || ((括弧型) tokens.get(i + 1)).表現().indexOf("強変化形") >= 0)) {

					int 動詞変化形 = -1;

					if (((括弧型) tokens.get(i + 1)).表現().indexOf("弱変化形") >= 0) {
						動詞変化形 = 2;
					} else if (((括弧型) tokens.get(i + 1)).表現().indexOf("強変化形") >= 0) {
						動詞変化形 = 1;
					} else {
						assert false;
					}

					try {
						String 動詞表現 = 名詞.表現();
						予約語判別機.動詞候補追加(動詞表現, 動詞変化形);
						動詞定義型 変化形 = 動詞定義型.作成(動詞表現, 動詞変化形);
						// The token is replaced by a verb with 活用形 10 and the same index is read
						// again. The bracket at i + 1 then attaches to that verb's sentence at the
						// bracket branch below.
						tokens.set(i, new 動詞型(動詞表現, 10, 変化形));
                                                // 置き換えた動詞をもう一度解析する
                                                i = i - 1;
					} catch (_Exception_動詞初期化 e) {
						throw new SyntaxAnalyzerException(名詞, "動詞表現の解析に失敗しました。");
					} catch (_Exception_変化子音抽出 e) {
						throw new SyntaxAnalyzerException(名詞, "動詞表現の解析に失敗しました。");
					}

				} else {
					nounStack.push(名詞);
				}
			} else if (品詞 instanceof 括弧型) {
				// A bracket always goes to the newest sentence's verb if there is one. Otherwise
				// it becomes a noun when it comes first, or attaches to a preceding noun or verb.
				if(!sentenceStack.empty()){
					sentenceStack.peek().用言().set括弧((括弧型) 品詞);
				}else if(i==0){
					nounStack.push((括弧型) 品詞);
				}else{
					// 一つ前の字句型に括弧を付加させる
					字句型 直前の品詞 = tokens.get(i-1);
					if (直前の品詞 instanceof 体言型) {
						((体言型)直前の品詞).set括弧((括弧型)品詞);
					}else if(直前の品詞 instanceof 用言型){
						((用言型)直前の品詞).set括弧((括弧型)品詞);
					}else{
						nounStack.push((括弧型) 品詞);
					}
				}
			} else if (品詞 instanceof 副詞型) {
				verbModifierStack.push((副詞型) 品詞);
			} else if (品詞 instanceof 助詞型) {
				if (sentenceStack.empty()) {
					if (nounStack.empty()) {
						throw new SyntaxAnalyzerException(品詞, "助詞の位置がおかしいです。");
					} else {
						verbModifierStack.push(new 名詞と助詞型(nounStack.pop(), (助詞型) 品詞));
					}
				} else {
					if (nounStack.empty()) {
						// With no noun waiting, the newest sentence becomes the particle's noun
						// only for 活用形 10, 12 or 14. Any other form is an error, and the message
						// depends on the previous token.
						if (sentenceStack.peek().用言().活用形() == 10 || sentenceStack.peek().用言().活用形() == 14 || sentenceStack.peek().用言().活用形() == 12) {
							verbModifierStack.push(new 名詞と助詞型(sentenceStack.pop(), (助詞型) 品詞));
						} else {
							if (i == 0) {
								throw new SyntaxAnalyzerException(品詞, "助詞が先頭に来るのは異常です。");
							} else {
								字句型 直前 = tokens.get(i - 1);
								if (直前 instanceof 助詞型) {
									throw new SyntaxAnalyzerException(品詞, "助詞が連続するのは異常です。");
								} else if (直前 instanceof 助数詞型) {
									throw new SyntaxAnalyzerException(品詞, "助詞と助数詞が連続するのは異常です。");
								} else {
									throw new SyntaxAnalyzerException(品詞, "原因不明のエラーです。");
								}
							}

						}
					} else {
						if (sentenceStack.peek().用言().活用形() == 11 || sentenceStack.peek().用言().活用形() == 13 || sentenceStack.peek().用言().活用形() == 14) {
							verbModifierStack.push(new 名詞と助詞型(nounStack.pop(), (助詞型) 品詞));
						} else if (sentenceStack.peek().用言().活用形() == 10) {
							verbModifierStack.push(new 名詞と助詞型(nounStack.pop(), (助詞型) 品詞));
						} else {
                                                    assert false;
						}
					}
				}
			} else if (品詞 instanceof 助数詞型) {
				verbModifierStack.push(new 助数詞節型(nounStack.pop(), (助数詞型) 品詞));
			} else if (品詞 instanceof 二項式型) {
				nounStack.push((二項式型) 品詞);
			} else if (品詞 instanceof 単項式型) {
				nounStack.push((単項式型) 品詞);
			} else if (品詞 instanceof の助詞型) {

				// A pending の modifier is first joined with the noun now on top. For example, AのBの
				// folds into a clause (AのB) that then takes the new の.
				while (!nounModifierStack.empty()) {
					nounStack.push(new 体言節型(nounModifierStack.pop(), nounStack.pop()));
				}
				nounModifierStack.push(new 名詞と_の_型(nounStack.pop(), (の助詞型) 品詞));
			} else if (品詞 instanceof 動詞型) {
				Vector<連用修飾型> 連用節 = new Vector<連用修飾型>();
				連用節.setSize(verbModifierStack.size());
				// Popping returns modifiers newest first, so they are written from the end of the
				// vector. Pushes m1, m2, m3 come out as [m1, m2, m3].
				int j = 1;
				while (!verbModifierStack.isEmpty()) {
					連用節.set(連用節.size() - j, verbModifierStack.pop());
					j++;
				}
				sentenceStack.push(new 単文型(連用節.toArray(new 連用修飾型[連用節.size()]), (用言型) 品詞));
			} else if (品詞 instanceof 句点型) {
				break;
			} else if (品詞 instanceof 読点型) {
				// 読点は読み飛ばす
			} else if (品詞 instanceof JPBlock) {
				nounStack.push((体言型) 品詞);
			} else if (品詞 instanceof 文字列型) {
				nounStack.push((体言型) 品詞);
			} else {
                            throw new SyntaxAnalyzerException(品詞, "解析出来ない字句です。");
			}

			Logger.getLogger("dama.compiler.analyzer.構文解析機型.解析").fine("構文解析：" + "\n" +
				"\t" + "体言Stack：" + nounStack + "\n" +
				"\t" + "文Stack：" + sentenceStack + "\n" +
				"\t" + "連体修飾語Stack：" + nounModifierStack + "\n" +
				"\t" + "連用修飾語Stack：" + verbModifierStack);
		}

		// Only tokens is cleared; nouns and modifiers left on the stacks carry on into the next
		// sentence.
		tokens.clear();

		return sentenceStack.pop();
	}

	/**
	 * 解析結果として文型を取得します。複数の文があれば複文型にまとめます。
	 *
	 * @return 解析結果の文型。
	 */
	private 文型 getResult() {

		// Several sentences are prepended one by one to restore source order. A full stop with no
		// verb yields an empty 複文型.
		if (sentenceStack.size() == 1) {
			return sentenceStack.pop();
		}

		複文型 複文 = new 複文型();
		while (!sentenceStack.empty()) {
			複文.先頭に追加(sentenceStack.pop());
		}

		return 複文;
	}
}
