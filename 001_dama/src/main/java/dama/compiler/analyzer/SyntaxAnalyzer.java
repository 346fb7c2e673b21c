/*
 * Turns the token stream of a TokenAnalyzer into a JPBlock of sentences, using one SyntaxAnalyzer
 * instance per nesting level. The static analyze loop recurses on each opening JPBlockSymbol, adds
 * Javau5b9au7fa9u578b tokens straight to the block, and feeds every other token to accept; at each
 * u53e5u70b9u578b it asks getResult for the finished sentence. accept builds expression trees with
 * an operator stack and a value stack, groups comma-joined nouns into u96c6u5408u578b, and buffers
 * values and other words in tokens. When a u52d5u8a5eu578b arrives, getSentence folds that buffer
 * into a u5358u6587u578b using noun, sentence and modifier stacks that persist between verbs.
 * analyzeCompleteErrorCheck runs when a level ends and reports anything left in the buffer or in
 * the stacks it checks.
 */
package dama.compiler.analyzer;

import dama.compiler.error.JapaneseAnalyzerException;
import dama.compiler.error.SyntaxAnalyzerException;
import dama.compiler.error.TokenAnalyzerException;
import dama.nihongomodel.Javau5b9au7fa9u578b;
import dama.nihongomodel.clause_nounModify.u540du8a5eu3068_u306e_u578b;
import dama.nihongomodel.clause_verbModify.u306eu52a9u8a5eu578b;
import dama.nihongomodel.clause_verbModify.u526fu8a5eu578b;
import dama.nihongomodel.clause_verbModify.u52a9u6570u8a5eu578b;
import dama.nihongomodel.clause_verbModify.u52a9u6570u8a5eu7bc0u578b;
import dama.nihongomodel.clause_verbModify.u52a9u8a5eu578b;
import dama.nihongomodel.clause_verbModify.u540du8a5eu3068u52a9u8a5eu578b;
import dama.nihongomodel.compound.JPBlock;
import dama.nihongomodel.compound.u4e8cu9805u5f0fu578b;
import dama.nihongomodel.compound.u5358u9805u5f0fu578b;
import dama.nihongomodel.compound.u6bd4u8f03u5f0fu578b;
import dama.nihongomodel.compound.u7b97u8853u5f0fu578b;
import dama.nihongomodel.compound.u8ad6u7406u5f0fu578b;
import dama.nihongomodel.compound.u96c6u5408u578b;
import dama.nihongomodel.noun.u4f53u8a00u7bc0u578b;
import dama.nihongomodel.noun.u540du8a5eu578b;
import dama.nihongomodel.noun.u5b9fu6570u5024u578b;
import dama.nihongomodel.noun.u6574u6570u5024u578b;
import dama.nihongomodel.noun.u6587u5b57u5217u578b;
import dama.nihongomodel.parenthesis.KakkoEndSymbol;
import dama.nihongomodel.parenthesis.KakkoStartSymbol;
import dama.nihongomodel.parenthesis.u62ecu5f27u578b;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.nihongomodel.sentence.u8907u6587u578b;
import dama.nihongomodel.symbol.JPBlockSymbol;
import dama.nihongomodel.symbol.arithmetic.u5f15u7b97u8a18u53f7u578b;
import dama.nihongomodel.symbol.arithmetic.u7b97u8853u6f14u7b97u5b50u578b;
import dama.nihongomodel.symbol.compare.u6bd4u8f03u6f14u7b97u5b50u578b;
import dama.nihongomodel.symbol.logical.u8ad6u7406u6f14u7b97u5b50u578b;
import dama.nihongomodel.symbol.u53e5u70b9u578b;
import dama.nihongomodel.symbol.u6f14u7b97u5b50u578b;
import dama.nihongomodel.symbol.u8aadu70b9u578b;
import dama.nihongomodel.u4e88u7d04u8a9eu5224u5225u6a5f;
import dama.nihongomodel.verb.type._Exception_u52d5u8a5eu521du671fu5316;
import dama.nihongomodel.verb.type._Exception_u5909u5316u5b50u97f3u62bdu51fa;
import dama.nihongomodel.verb.type.u52d5u8a5eu5b9au7fa9u578b;
import dama.nihongomodel.verb.u52d5u8a5eu578b;
import dama.type.u4f53u8a00u578b;
import dama.type.u5b57u53e5u578b;
import dama.type.u6587u578b;
import dama.type.u7528u8a00u578b;
import dama.type.u9023u4f53u4feeu98feu578b;
import dama.type.u9023u7528u4feeu98feu578b;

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
	private Stack<u4f53u8a00u578b> nounStack;
	/**
	 * 単文型スタックです。
	 */
	private Stack<u5358u6587u578b> sentenceStack;
	/**
	 * 名詞修飾型スタックです。
	 */
	private Stack<u9023u4f53u4feeu98feu578b> nounModifierStack;
	/**
	 * 連用語スタックです。
	 */
	private Stack<u9023u7528u4feeu98feu578b> verbModifierStack;
	/**
	 * 字句列です。
	 */
	private ArrayList<u5b57u53e5u578b> tokens;
	/**
	 * 演算子のスタックです。
	 */
	private Stack<u6f14u7b97u5b50u578b> opcodeStack;
	/**
	 * 値のスタックです。
	 */
	private Stack<u4f53u8a00u578b> valueStack;
	/**
	 * コンマのフラグです。
	 */
	private boolean commaFlag;
	/**
	 * 直前の字句です。
	 */
	private static u5b57u53e5u578b 直前の字句 = null;

	/**
	 * Every stack starts empty and belongs to this instance alone, so nested blocks never see each
	 * other's partial sentences.
	 */
	public SyntaxAnalyzer() {
		nounStack = new Stack<u4f53u8a00u578b>();
		sentenceStack = new Stack<u5358u6587u578b>();
		nounModifierStack = new Stack<u9023u4f53u4feeu98feu578b>();
		verbModifierStack = new Stack<u9023u7528u4feeu98feu578b>();
		tokens = new ArrayList<u5b57u53e5u578b>();
		opcodeStack = new Stack<u6f14u7b97u5b50u578b>();
		valueStack = new Stack<u4f53u8a00u578b>();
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
		// Passing null marks the top level, where a closing block symbol is an error and reaching
		// the end of input is the normal finish.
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
		// A fresh analyzer per call keeps this level's stacks apart from the recursive calls made
		// for inner blocks.
		SyntaxAnalyzer 構文解析機 = new SyntaxAnalyzer();

		while (字句解析機.hasMoreToken()) {
			u5b57u53e5u578b token = 字句解析機.next();

			// The token analyzer reported more tokens but handed back none, so the source ended
			// mid-construct; the error has no usable position and uses 0, 0.
			if (token == null) {
				throw new TokenAnalyzerException(0, 0, "コードが途中で終わっています。");
			}

			if (token instanceof u53e5u70b9u578b) {
				// accept leaves the stacks unchanged for a full stop, so getResult then collects
				// every sentence built since the last one.
				構文解析機.accept(token);
				u6587u578b 文 = (u6587u578b) 構文解析機.getResult();
				ブロック.追加(文);
				Logger.getLogger("dama.compiler.analyzer.構文解析機型.解析").fine("文解析終了：" + 文);
			} else if (token instanceof Javau5b9au7fa9u578b) {
				// Java blocks bypass accept entirely, so they do not disturb any sentence or
				// expression still being built.
				ブロック.追加((Javau5b9au7fa9u578b) token);
				Logger.getLogger("dama.compiler.analyzer.構文解析機型.解析").fine("Javaブロック解析終了");
			} else if (token instanceof JPBlockSymbol) {
				// A closing symbol ends only the level opened by 開き括弧; the completeness check runs
				// on this level's analyzer before the block is returned.
				if (!((JPBlockSymbol) token).開始記号()) {
					Logger.getLogger("dama.compiler.analyzer.構文解析機型.解析").fine("ブロック↑");
					// ブロックが閉じられたら
					if (開き括弧 == null) {
						throw new SyntaxAnalyzerException(token, "予期しない位置で、ブロックが閉じられています。");
					} else {
						// 解析が完了しているか確認して、このブロックを返す
						構文解析機.analyzeCompleteErrorCheck();
						// The closing symbol's line number becomes the block's last line.
						ブロック.set最終行(((JPBlockSymbol) token).行数());
						return ブロック;
					}
				} else {
					Logger.getLogger("dama.compiler.analyzer.構文解析機型.解析").fine("ブロック↓");
					// The inner block is parsed to its own closing symbol and then handed to
					// accept like any other token, so it can take part in the sentence being built
					// here.
					JPBlock block = analyze(字句解析機, (JPBlockSymbol) token);
					構文解析機.accept(block);
				}
			} else {
				構文解析機.accept(token);
			}
			// 直前の字句 is static, so it is shared by every nesting level and every analysis; accept
			// reads it before this assignment, so there it still holds the token before the
			// current one.
			直前の字句 = token;
		}

		// Input ran out inside a block, so the error points at the symbol that opened it.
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

		// Checks run in a fixed order and only the first non-empty buffer or stack is reported;
		// the buffer and the three sentence stacks report their oldest entry, while the two
		// expression stacks report their newest.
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
			u9023u7528u4feeu98feu578b v = verbModifierStack.firstElement();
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
	private u4e8cu9805u5f0fu578b analyzeExpression(u4f53u8a00u578b 左項, u4f53u8a00u578b 右項, u6f14u7b97u5b50u578b 演算子) {

		// The concrete binary-expression class is chosen from the operator's runtime type; the
		// operands are kept in the order given, so the caller must pass the earlier value as 左項.
		u4e8cu9805u5f0fu578b result;
		if (演算子 instanceof u7b97u8853u6f14u7b97u5b50u578b) {
			result = new u7b97u8853u5f0fu578b(左項, 右項, (u7b97u8853u6f14u7b97u5b50u578b) 演算子);
		} else if (演算子 instanceof u6bd4u8f03u6f14u7b97u5b50u578b) {
			result = new u6bd4u8f03u5f0fu578b(左項, 右項, (u6bd4u8f03u6f14u7b97u5b50u578b) 演算子);
		} else if (演算子 instanceof u8ad6u7406u6f14u7b97u5b50u578b) {
			result = new u8ad6u7406u5f0fu578b(左項, 右項, (u8ad6u7406u6f14u7b97u5b50u578b) 演算子);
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
	private void accept(u5b57u53e5u578b 品詞) throws JapaneseAnalyzerException {
		Logger.getLogger("dama.compiler.analyzer.構文解析機型.受け入れ").fine("構文解析.受け入れ：" + 品詞.解説());

		// An open parenthesis is pushed onto the operator stack as a barrier; reductions for later
		// operators stop at it and a closing parenthesis removes it.
		if (品詞 instanceof KakkoStartSymbol) {
			opcodeStack.add((KakkoStartSymbol) 品詞);
		} else if (品詞 instanceof KakkoEndSymbol) {
			// A closing parenthesis with nothing stacked has no opener to match.
			if (opcodeStack.empty()) {
				throw new TokenAnalyzerException(品詞, "括弧の対応が取れていません（閉じ括弧が多い）。");
			}

			while (true) {
				// Operators are reduced back to the matching open parenthesis. The result is
				// wrapped in u62ecu5f27u578b so the grouping stays in the tree.
				if (opcodeStack.peek() instanceof KakkoStartSymbol) {
					opcodeStack.pop();
					valueStack.push(new u62ecu5f27u578b(valueStack.pop()));
					break;
				} else {
					// The right operand is popped first because it was pushed last.
					u4f53u8a00u578b 右項 = valueStack.pop();
					u4f53u8a00u578b 左項 = valueStack.pop();
					valueStack.push(analyzeExpression(左項, 右項, opcodeStack.pop()));
				}
				// Emptying the operator stack before reaching an open parenthesis means the
				// closing one has no partner.
				if (opcodeStack.empty()) {
					throw new TokenAnalyzerException(品詞, "括弧の対応が取れていません（閉じ括弧が多い）。");
				}
			}
		} else if (品詞 instanceof u6f14u7b97u5b50u578b) {
			u6f14u7b97u5b50u578b 演算子 = (u6f14u7b97u5b50u578b) 品詞;

			if (opcodeStack.empty()) {
				opcodeStack.push(演算子);
			} else {
				// A stacked operator whose 優先順位 is less than or equal to the incoming one is
				// reduced first, so a smaller number binds tighter and equal values group to the
				// left; for example, with a stacked 2 and an incoming 3, the stacked operator is
				// applied to the top two values before 3 is pushed.
				while (!opcodeStack.empty() && (opcodeStack.peek().優先順位() <= 演算子.優先順位())) {
					// Each reduction needs two values; a missing one means an operator appeared
					// without an operand.
					if (valueStack.empty()) {
						throw new SyntaxAnalyzerException(品詞, "式の構造がおかしい可能性があります。");
					}

					u4f53u8a00u578b 右項 = valueStack.pop();
					if (valueStack.empty()) {
						throw new SyntaxAnalyzerException(品詞, "式の構造がおかしい可能性があります。");
					}

					u4f53u8a00u578b 左項 = valueStack.pop();
					valueStack.push(analyzeExpression(左項, 右項, opcodeStack.pop()));
				}
				opcodeStack.push(演算子);
			}
		} else if (品詞 instanceof u8aadu70b9u578b && 直前の字句 instanceof u540du8a5eu578b) {

			// A comma counts as a list separator only directly after a u540du8a5eu578b; any other
			// comma falls through to the flushing branch below.
			commaFlag = true;

		} else if (品詞 instanceof u4f53u8a00u578b) {

			// commaFlag stays set until a token reaches the flushing branch below, so every noun
			// after a comma joins the same set. For example A、B、C gives one u96c6u5408u578b holding A, B and
			// C.
			if (commaFlag && !valueStack.empty()) {
				if (valueStack.peek() instanceof u96c6u5408u578b) {
					((u96c6u5408u578b) valueStack.peek()).add((u4f53u8a00u578b) 品詞);
				} else {
					// On the first comma the waiting value and the new noun start the set; later
					// nouns take the add path above.
					u96c6u5408u578b 集合 = new u96c6u5408u578b();
					集合.add(valueStack.pop());
					集合.add((u4f53u8a00u578b) 品詞);
					valueStack.push(集合);
				}
			} else {
				valueStack.push((u4f53u8a00u578b) 品詞);
			}
		} else if (品詞 instanceof u52d5u8a5eu578b) {
			// The verb is buffered last and the sentence is built at once; values still on the
			// value stack are not moved into tokens here, since only the flushing branch moves
			// them.
			tokens.add(品詞);
			sentenceStack.add(getSentence());
		} else if (品詞 instanceof u53e5u70b9u578b) {
			// 句点ではここで何もしない
		} else {

			// Any other word closes the current expression: the comma list ends and every stacked
			// operator is reduced.
			commaFlag = false;

			while (!opcodeStack.empty()) {

				// An open parenthesis still on the stack here was never closed.
				if (opcodeStack.peek() instanceof KakkoStartSymbol) {
					throw new TokenAnalyzerException(opcodeStack.peek(), "括弧の対応が取れていません（開き括弧が多い）。");
				}

				u4f53u8a00u578b 右項 = valueStack.pop();
				if (valueStack.empty()) {
					// When only one value is left for the top operator, it may be a unary sign of
					// type u5f15u7b97u8a18u53f7u578b; for example, an operator stack of that sign
					// and a value stack of 5 become one u5358u9805u5f0fu578b of 5.
					if (opcodeStack.peek() instanceof u5f15u7b97u8a18u53f7u578b) {
						valueStack.push(new u5358u9805u5f0fu578b(右項, opcodeStack.pop()));
					} else {
						throw new SyntaxAnalyzerException(opcodeStack.peek(), "式の構造がおかしいです。");
					}
				} else {
					u4f53u8a00u578b 左項 = valueStack.pop();
					valueStack.push(analyzeExpression(左項, 右項, opcodeStack.pop()));
				}
			}

			if (!valueStack.empty()) {
				// Values are moved through a temporary stack so that tokens receives them bottom
				// first; a value stack of X then Y is popped as Y, X into tmp and then appended as
				// X, Y.
				Stack<u4f53u8a00u578b> tmp = new Stack<u4f53u8a00u578b>();
				while (!valueStack.empty()) {
					tmp.push(valueStack.pop());
				}
				while (!tmp.empty()) {
					tokens.add(tmp.pop());
				}
			}

			// The word that triggered the flush follows its values, so getSentence sees them in
			// source order.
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
	private u5358u6587u578b getSentence() throws JapaneseAnalyzerException {

		Logger.getLogger("dama.compiler.analyzer.構文解析機型.解析").fine("構文解析.構文解析開始。\n");

		// The loop bound is re-read on each pass and i may be stepped back, so a replaced token is
		// examined again.
		for (int i = 0; i < tokens.size(); i++) {

			u5b57u53e5u578b 品詞 = tokens.get(i);
			Logger.getLogger("dama.compiler.analyzer.構文解析機型.解析").fine("構文解析：" + "\n" +
				"\t" + "対象：" + 品詞);

			// Integer and real literals go straight onto the noun stack.
			if (品詞 instanceof u6574u6570u5024u578b) {
				nounStack.push((u6574u6570u5024u578b) 品詞);
			} else if (品詞 instanceof u5b9fu6570u5024u578b) {
				nounStack.push((u5b9fu6570u5024u578b) 品詞);
			} else if (品詞 instanceof u540du8a5eu578b) {
				u540du8a5eu578b 名詞 = (u540du8a5eu578b) 品詞;

				// こと and もの are not pushed, so a following particle finds the noun stack empty and
				// takes the newest sentence as its noun instead.
				if (名詞.表現().equals("こと") || 名詞.表現().equals("もの")) {

					if (nounStack.empty()) {
						assert false;
					}

				} else if ((i + 1 < tokens.size()) && (tokens.get(i + 1) instanceof u62ecu5f27u578b) && ((((u62ecu5f27u578b) tokens.get(i + 1)).表現().indexOf("弱変化形") >= 0) || ((u62ecu5f27u578b) tokens.get(i + 1)).表現().indexOf("強変化形") >= 0)) {

					// The form is taken from whichever of the strings 弱変化形 or 強変化形 the next
					// bracket contains, with 弱変化形 checked first.
					int 動詞変化形 = -1;

					if (((u62ecu5f27u578b) tokens.get(i + 1)).表現().indexOf("弱変化形") >= 0) {
						動詞変化形 = u52d5u8a5eu5b9au7fa9u578b.弱変化形;
					} else if (((u62ecu5f27u578b) tokens.get(i + 1)).表現().indexOf("強変化形") >= 0) {
						動詞変化形 = u52d5u8a5eu5b9au7fa9u578b.強変化形;
					} else {
						assert false;
					}

					try {
						String 動詞表現 = 名詞.表現();
						// The expression is registered as a verb candidate before its verb
						// definition is built.
						u4e88u7d04u8a9eu5224u5225u6a5f.動詞候補追加(動詞表現, 動詞変化形);
						u52d5u8a5eu5b9au7fa9u578b 変化形 = u52d5u8a5eu5b9au7fa9u578b.作成(動詞表現, 動詞変化形);
						// The token is replaced by a verb in 終止形 and the same index is read
						// again. The bracket at i + 1 then attaches to that verb's sentence at the
						// bracket branch below.
						tokens.set(i, new u52d5u8a5eu578b(動詞表現, u52d5u8a5eu5b9au7fa9u578b.終止形, 変化形));
                                                // 置き換えた動詞をもう一度解析する
                                                i = i - 1;
					} catch (_Exception_u52d5u8a5eu521du671fu5316 e) {
						// Either failure while building the verb definition gives the same error
						// at the noun.
						throw new SyntaxAnalyzerException(名詞, "動詞表現の解析に失敗しました。");
					} catch (_Exception_u5909u5316u5b50u97f3u62bdu51fa e) {
						throw new SyntaxAnalyzerException(名詞, "動詞表現の解析に失敗しました。");
					}

				} else {
					nounStack.push(名詞);
				}
			} else if (品詞 instanceof u62ecu5f27u578b) {
				// A bracket attaches to the newest pending sentence's verb whenever one exists,
				// even if a noun came just before it; otherwise it attaches to the previous token,
				// or becomes a noun at the start or after any other kind of token.
				if(!sentenceStack.empty()){
					sentenceStack.peek().用言().set括弧((u62ecu5f27u578b) 品詞);
				}else if(i==0){
					nounStack.push((u62ecu5f27u578b) 品詞);
				}else{
					// 一つ前の字句型に括弧を付加させる
					u5b57u53e5u578b 直前の品詞 = tokens.get(i-1);
					if (直前の品詞 instanceof u4f53u8a00u578b) {
						((u4f53u8a00u578b)直前の品詞).set括弧((u62ecu5f27u578b)品詞);
					}else if(直前の品詞 instanceof u7528u8a00u578b){
						((u7528u8a00u578b)直前の品詞).set括弧((u62ecu5f27u578b)品詞);
					}else{
						nounStack.push((u62ecu5f27u578b) 品詞);
					}
				}
			} else if (品詞 instanceof u526fu8a5eu578b) {
				// An adverb is stored directly as a modifier for the next verb.
				verbModifierStack.push((u526fu8a5eu578b) 品詞);
			} else if (品詞 instanceof u52a9u8a5eu578b) {
				// Before any sentence exists, a particle needs a noun to attach to.
				if (sentenceStack.empty()) {
					if (nounStack.empty()) {
						throw new SyntaxAnalyzerException(品詞, "助詞の位置がおかしいです。");
					} else {
						// The noun and its particle become one modifier that the next verb will
						// collect.
						verbModifierStack.push(new u540du8a5eu3068u52a9u8a5eu578b(nounStack.pop(), (u52a9u8a5eu578b) 品詞));
					}
				} else {
					if (nounStack.empty()) {
						// With no noun waiting, the newest sentence becomes the particle's noun
						// only for 終止形, 連体形 or 否定形. Any other form is an error, and the message
						// depends on the previous token.
						if (sentenceStack.peek().用言().活用形() == u52d5u8a5eu5b9au7fa9u578b.終止形 || sentenceStack.peek().用言().活用形() == u52d5u8a5eu5b9au7fa9u578b.否定形 || sentenceStack.peek().用言().活用形() == u52d5u8a5eu5b9au7fa9u578b.連体形) {
							verbModifierStack.push(new u540du8a5eu3068u52a9u8a5eu578b(sentenceStack.pop(), (u52a9u8a5eu578b) 品詞));
						} else {
							if (i == 0) {
								throw new SyntaxAnalyzerException(品詞, "助詞が先頭に来るのは異常です。");
							} else {
								u5b57u53e5u578b 直前 = tokens.get(i - 1);
								if (直前 instanceof u52a9u8a5eu578b) {
									throw new SyntaxAnalyzerException(品詞, "助詞が連続するのは異常です。");
								} else if (直前 instanceof u52a9u6570u8a5eu578b) {
									throw new SyntaxAnalyzerException(品詞, "助詞と助数詞が連続するのは異常です。");
								} else {
									throw new SyntaxAnalyzerException(品詞, "原因不明のエラーです。");
								}
							}

						}
					} else {
						// With a noun waiting, the noun is paired with the particle only when the
						// newest sentence's verb is in テ形, 連用形, 否定形 or 終止形.
						if (sentenceStack.peek().用言().活用形() == u52d5u8a5eu5b9au7fa9u578b.テ形 || sentenceStack.peek().用言().活用形() == u52d5u8a5eu5b9au7fa9u578b.連用形 || sentenceStack.peek().用言().活用形() == u52d5u8a5eu5b9au7fa9u578b.否定形) {
							verbModifierStack.push(new u540du8a5eu3068u52a9u8a5eu578b(nounStack.pop(), (u52a9u8a5eu578b) 品詞));
						} else if (sentenceStack.peek().用言().活用形() == u52d5u8a5eu5b9au7fa9u578b.終止形) {
							verbModifierStack.push(new u540du8a5eu3068u52a9u8a5eu578b(nounStack.pop(), (u52a9u8a5eu578b) 品詞));
						} else {
                                                    assert false;
						}
					}
				}
			} else if (品詞 instanceof u52a9u6570u8a5eu578b) {
				// A counter word takes the newest noun as its number and becomes a modifier for
				// the next verb.
				verbModifierStack.push(new u52a9u6570u8a5eu7bc0u578b(nounStack.pop(), (u52a9u6570u8a5eu578b) 品詞));
			} else if (品詞 instanceof u4e8cu9805u5f0fu578b) {
				nounStack.push((u4e8cu9805u5f0fu578b) 品詞);
			} else if (品詞 instanceof u5358u9805u5f0fu578b) {
				nounStack.push((u5358u9805u5f0fu578b) 品詞);
			} else if (品詞 instanceof u306eu52a9u8a5eu578b) {

				// Before a new の phrase is stored, each pending の modifier is joined with the
				// newest noun; for A の B の C, the second の first turns A の and B into one
				// u4f53u8a00u7bc0u578b, and that becomes the new modifier, which stays pending
				// until another の arrives.
				while (!nounModifierStack.empty()) {
					nounStack.push(new u4f53u8a00u7bc0u578b(nounModifierStack.pop(), nounStack.pop()));
				}
				nounModifierStack.push(new u540du8a5eu3068_u306e_u578b(nounStack.pop(), (u306eu52a9u8a5eu578b) 品詞));
			} else if (品詞 instanceof u52d5u8a5eu578b) {
				// The modifiers are copied so that the array keeps push order: with a, b and c
				// pushed, c goes to index 2, b to 1 and a to 0.
				Vector<u9023u7528u4feeu98feu578b> 連用節 = new Vector<u9023u7528u4feeu98feu578b>();
				連用節.setSize(verbModifierStack.size());
				int j = 1;
				while (!verbModifierStack.isEmpty()) {
					連用節.set(連用節.size() - j, verbModifierStack.pop());
					j++;
				}
				// Every pending verb modifier belongs to this verb, so the modifier stack is empty
				// afterwards.
				sentenceStack.push(new u5358u6587u578b(連用節.toArray(new u9023u7528u4feeu98feu578b[連用節.size()]), (u7528u8a00u578b) 品詞));
			} else if (品詞 instanceof u53e5u70b9u578b) {
				break;
			} else if (品詞 instanceof u8aadu70b9u578b) {
				// 読点は読み飛ばす
			} else if (品詞 instanceof JPBlock) {
				nounStack.push((u4f53u8a00u578b) 品詞);
			} else if (品詞 instanceof u6587u5b57u5217u578b) {
				nounStack.push((u4f53u8a00u578b) 品詞);
			} else {
                            // Any token type not handled above stops the analysis.
                            throw new SyntaxAnalyzerException(品詞, "解析出来ない字句です。");
			}

			Logger.getLogger("dama.compiler.analyzer.構文解析機型.解析").fine("構文解析：" + "\n" +
				"\t" + "体言Stack：" + nounStack + "\n" +
				"\t" + "文Stack：" + sentenceStack + "\n" +
				"\t" + "連体修飾語Stack：" + nounModifierStack + "\n" +
				"\t" + "連用修飾語Stack：" + verbModifierStack);
		}

		// Only the token buffer is cleared; the noun, sentence and modifier stacks carry over to
		// the next verb.
		tokens.clear();

		// The newest sentence is returned, and accept pushes it straight back, so it stays
		// available to particles that follow.
		return sentenceStack.pop();
	}

	/**
	 * 解析結果として文型を取得します。複数の文があれば複文型にまとめます。
	 *
	 * @return 解析結果の文型。
	 */
	private u6587u578b getResult() {

		// Several sentences are prepended one by one to restore source order. A full stop with no
		// verb yields an empty u8907u6587u578b.
		if (sentenceStack.size() == 1) {
			// A single sentence is returned as it is; zero or several sentences go into a
			// u8907u6587u578b.
			return sentenceStack.pop();
		}

		// Popping empties the sentence stack, so the next full stop starts with no sentences.
		u8907u6587u578b 複文 = new u8907u6587u578b();
		while (!sentenceStack.empty()) {
			複文.先頭に追加(sentenceStack.pop());
		}

		return 複文;
	}
}
