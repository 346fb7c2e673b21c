/*
 * Splits a source string into word and symbol tokens, one per call, for the compiler's later
 * stages. A caller checks hasMoreToken and then calls next, which delegates to _next and turns a
 * null result into a TokenAnalyzerException covering the rest of the source. _next starts with a
 * candidate of width count 1 and widens it until a branch accepts it, or until the text after it
 * marks a word boundary. Every accepting branch except the string-literal one advances the shared
 * SourceGetter by the width it consumed. TokenResolver does the classification, and stringAnalyze
 * chooses between adverb and noun for plain words.
 */
package dama.compiler.analyzer;

import dama.compiler.error.JapaneseAnalyzerException;
import dama.compiler.error.TokenAnalyzerException;
import dama.compiler2.DamaString;
import dama.nihongomodel.clause_verbModify.u526fu8a5eu578b;
import dama.nihongomodel.clause_verbModify.u52a9u6570u8a5eu578b;
import dama.nihongomodel.clause_verbModify.u52a9u8a5eu578b;
import dama.nihongomodel.noun.u540du8a5eu578b;
import dama.nihongomodel.noun.u5b9fu6570u5024u578b;
import dama.nihongomodel.noun.u6574u6570u5024u578b;
import dama.nihongomodel.noun.u6587u5b57u5217u578b;
import dama.nihongomodel.parenthesis.KakkoEndSymbol;
import dama.nihongomodel.parenthesis.KakkoStartSymbol;
import dama.nihongomodel.symbol.JPBlockSymbol;
import dama.nihongomodel.symbol.arithmetic.u4f59u7b97u8a18u53f7u578b;
import dama.nihongomodel.symbol.arithmetic.u5272u7b97u8a18u53f7u578b;
import dama.nihongomodel.symbol.arithmetic.u5f15u7b97u8a18u53f7u578b;
import dama.nihongomodel.symbol.arithmetic.u639bu7b97u8a18u53f7u578b;
import dama.nihongomodel.symbol.arithmetic.u8db3u7b97u8a18u53f7u578b;
import dama.nihongomodel.symbol.compare.u4e0du7b49u53f7u8a18u53f7u578b;
import dama.nihongomodel.symbol.compare.u5927u306au308au7b49u53f7u8a18u53f7u578b;
import dama.nihongomodel.symbol.compare.u5927u306au308au8a18u53f7u578b;
import dama.nihongomodel.symbol.compare.u5c0fu306au308au7b49u53f7u8a18u53f7u578b;
import dama.nihongomodel.symbol.compare.u5c0fu306au308au8a18u53f7u578b;
import dama.nihongomodel.symbol.compare.u7b49u53f7u8a18u53f7u578b;
import dama.nihongomodel.symbol.logical.u8ad6u7406u548cu8a18u53f7u578b;
import dama.nihongomodel.symbol.logical.u8ad6u7406u7a4du8a18u53f7u578b;
import dama.nihongomodel.symbol.u53e5u70b9u578b;
import dama.nihongomodel.symbol.u8aadu70b9u578b;
import dama.nihongomodel.verb.type._Exception_u52d5u8a5eu521du671fu5316;
import dama.nihongomodel.verb.type._Exception_u5909u5316u5b50u97f3u62bdu51fa;
import dama.nihongomodel.verb.type.u30b5u884cu5909u5316u578b;
import dama.nihongomodel.verb.type.u52d5u8a5eu5b9au7fa9u578b;
import dama.nihongomodel.verb.u52d5u8a5eu578b;
import dama.type.u54c1u8a5eu578b;
import dama.type.u5b57u53e5u578b;

import java.util.logging.Logger;

public class TokenAnalyzer {

    /**
     * Owns the read position; each successful _next moves it past the consumed token, so
     * consecutive next calls walk the source in order.
     */
    private SourceGetter sourceGetter;
    
    /**
     * Only wraps the source; no text is read until next is called.
     */
    public TokenAnalyzer(String source) {
        sourceGetter = new SourceGetter(source);
    }
    
    /**
     * Reports on the source position, not on whether a complete token remains, so next can still
     * throw when only an unfinishable fragment is left.
     */
    public boolean hasMoreToken() {
        return sourceGetter.hasMoreSource();
    }
    
    /**
     * Returns the next token or throws; a null from _next means no branch accepted a candidate,
     * and the error range runs from the current index to the end of the source.
     */
    public u5b57u53e5u578b next() throws JapaneseAnalyzerException {
        u5b57u53e5u578b token = _next();
        if (token == null) {
            throw new TokenAnalyzerException(sourceGetter.getIndex(), sourceGetter.getSource().length(), "コードが途中で終わっています。");
        }
        // Logged at FINE level, so tokens appear only when this logger is configured to that level
        // or lower.
        Logger.getLogger("dama.compiler.analyzer.字句解析機型").fine("字句解析: " + token);
        return token;
    }
    
    /**
     * Grows a candidate width count from 1 and tests branches in a fixed order, so two- and
     * three-unit forms (token2, token3) of comparison operators, reserved nouns, particles and
     * verbs are tried before shorter ones of the same kind. Each accepting branch leaves the loop
     * through a break; only the final else continues, which widens the candidate by one. Returns
     * null when the count-wide candidate can no longer be formed or the source is exhausted.
     */
    @SuppressWarnings("deprecation")
	private u5b57u53e5u578b _next() throws JapaneseAnalyzerException {
        // Stays null unless a branch accepts; the check after the loop relies on that.
        u5b57u53e5u578b 解析結果 = null;
        DamaString damaToken = null;
        
        
        // The condition reads only the source position, which the widening path leaves untouched,
        // so the loop stops through the null-token return or a break.
        for (int count = 1; hasMoreToken(); count++) {
            
            // token, token2 and token3 share one start, with widths that the later forward calls
            // treat as count, count + 1 and count + 2; the nextToken values are lookahead used by
            // the number and boundary branches.
            damaToken = sourceGetter.token(count);
            DamaString damaToken2 = sourceGetter.token2(count);
            DamaString damaToken3 = sourceGetter.token3(count);
            
            DamaString damaNextToken = sourceGetter.nextToken(count);
            DamaString damaNextToken2 = sourceGetter.nextToken2(count);
            DamaString damaNextToken3 = sourceGetter.nextToken3(count);
            
            // A null DamaString leaves its String null, and each later use of the wider or
            // lookahead values checks for null first.
            String token = null;
            String token2 = null;
            String token3 = null;
            
            String nextToken = null;
            String nextToken2 = null;
            String nextToken3 = null;
            
            if (damaToken != null) token = damaToken.getString();
            if (damaToken2 != null) token2 = damaToken2.getString();
            if (damaToken3 != null) token3 = damaToken3.getString();
            
            if (damaNextToken != null) nextToken = damaNextToken.getString();
            if (damaNextToken2 != null) nextToken2 = damaNextToken2.getString();
            if (damaNextToken3 != null) nextToken3 = damaNextToken3.getString();
            
            // A null count-wide candidate means the start cannot be widened further; returning
            // null makes next throw its TokenAnalyzerException.
            if (token == null) return null;
            
            // The literal's content comes from getConstantString; this branch calls no forward, so
            // advancing past the literal depends on that call.
            if (TokenResolver.文字列開始記号判別(token)) {
                解析結果 = new u6587u5b57u5217u578b(sourceGetter.getConstantString());
                break;
            } else if (TokenResolver.数字判定(token)) {
                
                
                // Each digit after the candidate widens count by one; a decimal-point mark
                // switches to building a u5b9fu6570u5024u578b. For input 1 2 . 5 read one
                // character per lookahead, count goes from 1 to 2 on the 2, to 3 past the point
                // and to 4 after the 5; the buffer reads 12.5 and forward(4) follows.
                try {
                    boolean 小数である = false;
                    while (true) {
                        // Running out of source or of lookahead ends the integer part with count
                        // as it stands.
                        if (hasMoreToken()) {
                            if (sourceGetter.nextToken(count) != null) {
                                nextToken = sourceGetter.nextToken(count).getString();
                            } else {
                                
                                
                                break;
                            }
                        } else {
                            
                            
                            小数である = false;
                            break;
                        }
                        if (TokenResolver.小数点記号判別(nextToken)) {
                            小数である = true;
                            StringBuffer buf = new StringBuffer();
                            // Integer.parseInt drops leading zeros of the integer part before the
                            // point is joined, so 007.5 is buffered as 7.5.
                            buf.append(Integer.parseInt(sourceGetter.token(count).getString()));
                            buf.append(".");
                            // Counts the decimal point itself so the later forward skips it.
                            count++;
                            
                            while (hasMoreToken()) {
                                damaNextToken = sourceGetter.nextToken(count);
                                // Each fraction digit is appended and widens count; the first
                                // non-digit or missing lookahead ends the fraction, which may then
                                // be empty, as with 3. which Double.parseDouble reads as 3.0.
                                if (damaNextToken != null && TokenResolver.数字判定(damaNextToken.getString())) {
                                    buf.append(Integer.parseInt(damaNextToken.getString()));
                                    count++;
                                } else {
                                    
                                    
                                    break;
                                }
                            }
                            
                            解析結果 = new u5b9fu6570u5024u578b(Double.parseDouble(buf.toString()));
                            break;
                        } else if (TokenResolver.数字判定(nextToken)) {
                            
                            // A further digit only widens count; the digits are parsed together
                            // once the integer part ends.
                            count++;
                        } else {
                            
                            break;
                        }
                    }
                    // Without a decimal point the whole count-wide candidate is parsed as an int.
                    if (!小数である) {
                        解析結果 = new u6574u6570u5024u578b(Integer.parseInt(sourceGetter.token(count).getString()));
                    }
                } catch (NumberFormatException ex) {
                    
                    // Integer.parseInt fails on values outside the int range, such as 3000000000;
                    // forward has not run yet, so getIndex is still the literal's start and the
                    // error spans count units from there.
                    int start = sourceGetter.getIndex();
                    int end = start + count;
                    throw new TokenAnalyzerException(start, end, "数値の解析に失敗しました。");
                }
                // Consumes the integer, or the integer, point and fraction, counted above.
                sourceGetter.forward(count);
                break;
            } else if (token2 != null && TokenResolver.不等号記号判別_複数文字(token2)) {
                
                // Two-unit comparison forms are checked before the one-unit forms below so the
                // longer operator wins; forward skips count + 1 units.
                sourceGetter.forward(count + 1);
                解析結果 = new u4e0du7b49u53f7u8a18u53f7u578b();
                
                break;
            } else if (token2 != null && TokenResolver.大なり等号記号判別_複数文字(token2)) {
                
                sourceGetter.forward(count + 1);
                解析結果 = new u5927u306au308au7b49u53f7u8a18u53f7u578b();
                
                break;
            } else if (token2 != null && TokenResolver.小なり等号記号判別_複数文字(token2)) {
                
                sourceGetter.forward(count + 1);
                解析結果 = new u5c0fu306au308au7b49u53f7u8a18u53f7u578b();
                
                break;
            } else if (TokenResolver.開き括弧記号判別(token)) {
                sourceGetter.forward(count);
                解析結果 = new KakkoStartSymbol();
                break;
            } else if (TokenResolver.閉じ括弧記号判別(token)) {
                // From here on, branches leave the loop through the shared break after the chain
                // rather than their own.
                sourceGetter.forward(count);
                解析結果 = new KakkoEndSymbol();
            } else if (TokenResolver.句点判別(token)) {
                sourceGetter.forward(count);
                解析結果 = new u53e5u70b9u578b();
            } else if (TokenResolver.読点判別(token)) {
                sourceGetter.forward(count);
                解析結果 = new u8aadu70b9u578b();
            } else if (TokenResolver.ブロック記号判別(token)) {
                
                // A block symbol is accepted only first on its line, built with false, or last on
                // its line, built with true; anywhere else is an error covering the one symbol.
                if (sourceGetter.isLineTop()) {
                    解析結果 = new JPBlockSymbol(false);
                } else {
                    if (sourceGetter.isLineBottom()) {
                        解析結果 = new JPBlockSymbol(true);
                    } else {
                        throw new TokenAnalyzerException(sourceGetter.getIndex(), sourceGetter.getIndex()+1, "ブロック記号の後ろに文字を置いてはいけません。");
                    }
                }
                sourceGetter.forward(count);
                
            } else if (TokenResolver.足算記号判別(token)) {
                sourceGetter.forward(count);
                解析結果 = new u8db3u7b97u8a18u53f7u578b();
            } else if (TokenResolver.引算記号判別(token)) {
                sourceGetter.forward(count);
                解析結果 = new u5f15u7b97u8a18u53f7u578b();
            } else if (TokenResolver.掛算記号判別(token)) {
                sourceGetter.forward(count);
                解析結果 = new u639bu7b97u8a18u53f7u578b();
            } else if (TokenResolver.割算記号判別(token)) {
                sourceGetter.forward(count);
                解析結果 = new u5272u7b97u8a18u53f7u578b();
            } else if (TokenResolver.余算記号判別(token)) {
                sourceGetter.forward(count);
                解析結果 = new u4f59u7b97u8a18u53f7u578b();
            } else if (TokenResolver.等号記号判別(token)) {
                
                sourceGetter.forward(count);
                解析結果 = new u7b49u53f7u8a18u53f7u578b();
            } else if (TokenResolver.不等号記号判別(token)) {
                
                sourceGetter.forward(count);
                解析結果 = new u4e0du7b49u53f7u8a18u53f7u578b();
            } else if (TokenResolver.大なり記号判別(token)) {
                
                sourceGetter.forward(count);
                解析結果 = new u5927u306au308au8a18u53f7u578b();
            } else if (TokenResolver.大なり等号記号判別(token)) {
                
                sourceGetter.forward(count);
                解析結果 = new u5927u306au308au7b49u53f7u8a18u53f7u578b();
            } else if (TokenResolver.小なり記号判別(token)) {
                
                sourceGetter.forward(count);
                解析結果 = new u5c0fu306au308au8a18u53f7u578b();
            } else if (TokenResolver.小なり等号記号判別(token)) {
                
                sourceGetter.forward(count);
                解析結果 = new u5c0fu306au308au7b49u53f7u8a18u53f7u578b();
            } else if (token3 != null && TokenResolver.ブロック記号判別_複数文字(token3)) {
                
                // Same placement rule for the three-unit form; isLineBottom is passed 2, matching
                // the two extra units this form covers, and the error range spans three positions.
                if (sourceGetter.isLineTop()) {
                    解析結果 = new JPBlockSymbol(false);
                } else {
                    if (sourceGetter.isLineBottom(2)) {
                        解析結果 = new JPBlockSymbol(true);
                    } else {
                        throw new TokenAnalyzerException(sourceGetter.getIndex(), sourceGetter.getIndex()+3, "ブロック記号の後ろに文字を置いてはいけません。");
                    }
                }
                sourceGetter.forward(count+2);
            } else if (token2 != null && TokenResolver.論理積記号判別(token2)) {
                // The 論理積 form is matched two units wide and the 論理和 form three units wide, and
                // forward consumes each in full.
                sourceGetter.forward(count+1);
                解析結果 = new u8ad6u7406u7a4du8a18u53f7u578b();
            } else if (token3 != null && TokenResolver.論理和記号判別(token3)) {
                sourceGetter.forward(count+2);
                解析結果 = new u8ad6u7406u548cu8a18u53f7u578b();
            } else if (token3 != null && TokenResolver.予約語名詞判別(token3)) {
                // Reserved nouns are tried at three and then two units; stringAnalyze still
                // chooses between adverb and noun.
                sourceGetter.forward(count+2);
                解析結果 = stringAnalyze(token3);
            } else if (token2 != null && TokenResolver.予約語名詞判別(token2)) {
                sourceGetter.forward(count+1);
                解析結果 = stringAnalyze(token2);
            } else if (token3 != null && TokenResolver.助詞判別(token3)) {
                
                // Particles are tried widest first, three, then two, then one unit, so a longer
                // particle is not split into a shorter one plus leftovers.
                sourceGetter.forward(count+2);
                解析結果 = new u52a9u8a5eu578b(token3);
            } else if (token2 != null && TokenResolver.助詞判別(token2)) {
                
                sourceGetter.forward(count+1);
                解析結果 = new u52a9u8a5eu578b(token2);
            } else if (TokenResolver.助詞判別(token)) {
                
                
                sourceGetter.forward(count);
                解析結果 = new u52a9u8a5eu578b(token);
            } else if (TokenResolver.助数詞判別(token)) {
                
                // A counter word is recognised only at exactly the count-wide candidate.
                sourceGetter.forward(count);
                解析結果 = new u52a9u6570u8a5eu578b(token);
            } else if (token3 != null && TokenResolver.動詞判別(token3)) {
                
                // TokenResolver.動詞作成 builds the verb before forward runs; the end position is set
                // after the loop from the advanced index.
                解析結果 = TokenResolver.動詞作成(token3);
                sourceGetter.forward(count+2);
            } else if (token2 != null && TokenResolver.動詞判別(token2)) {
                
                解析結果 = TokenResolver.動詞作成(token2);
                sourceGetter.forward(count+1);
            } else if (TokenResolver.動詞判別(token)) {
                
                解析結果 = TokenResolver.動詞作成(token);
                // The cast relies on TokenResolver.動詞作成 returning a u52d5u8a5eu578b whenever
                // TokenResolver.動詞判別 accepted the text.
                u52d5u8a5eu578b 動詞 = (u52d5u8a5eu578b) 解析結果;
                
                // A サ行 verb "し" directly followed by "して" is read as "して"
                if (動詞.変化形() instanceof u30b5u884cu5909u5316u578b &&
                    動詞.活用形() == u52d5u8a5eu5b9au7fa9u578b.連用形 &&
                    動詞.表現().equals("し") &&
                    token2 != null &&
                    token2.equals("して")) {
                    
                    
                    // Replaces the し verb with the one built from token2 and consumes count + 1
                    // units, so the following て is not left behind as a separate token.
                    解析結果 = TokenResolver.動詞作成(token2);
                    sourceGetter.forward(count+1);
                } else {
                    sourceGetter.forward(count);
                }
            } else if ((nextToken   != null && TokenResolver.助詞判別(nextToken)) ||
                       (nextToken2  != null && TokenResolver.助詞判別(nextToken2)) ||
                       (nextToken3  != null && TokenResolver.助詞判別(nextToken3)) ||
                       (nextToken  != null && TokenResolver.助数詞判別(nextToken)) ||
                       (nextToken2 != null && TokenResolver.助数詞判別(nextToken2)) ||
                       (nextToken3 != null && TokenResolver.助数詞判別(nextToken3)) || 
                       (nextToken != null && TokenResolver.足算記号判別(nextToken)) ||
                       (nextToken != null && TokenResolver.引算記号判別(nextToken)) ||
                       (nextToken != null && TokenResolver.掛算記号判別(nextToken)) ||
                       (nextToken != null && TokenResolver.割算記号判別(nextToken)) ||
                       (nextToken != null && TokenResolver.余算記号判別(nextToken)) ||
                       (nextToken != null && TokenResolver.等号記号判別(nextToken)) ||
                       (nextToken != null && TokenResolver.不等号記号判別(nextToken)) ||
                       (nextToken2 != null && TokenResolver.論理積記号判別(nextToken2)) ||
                       (nextToken3 != null && TokenResolver.論理和記号判別(nextToken3)) ||
                       (nextToken != null && TokenResolver.大なり記号判別(nextToken)) ||
                       (nextToken != null && TokenResolver.大なり等号記号判別(nextToken)) ||
                       (nextToken != null && TokenResolver.小なり記号判別(nextToken)) ||
                       (nextToken != null && TokenResolver.小なり等号記号判別(nextToken)) ||
                       (nextToken != null && TokenResolver.開き括弧記号判別(nextToken)) ||
                       (nextToken != null && TokenResolver.閉じ括弧記号判別(nextToken))
                ) {
                // Any particle, counter, operator or bracket right after the candidate ends the
                // word; particles and counters are looked for at one, two and three units, and the
                // 論理積 and 論理和 marks at the widths used above.
                sourceGetter.forward(count);
                解析結果 = stringAnalyze(token);
            } else if (nextToken != null && TokenResolver.句読点判別(nextToken)) {
                
                // If TokenResolver.判別 gives nothing, the ending picks the form: "する" gives 終止形,
                // "して" テ形 and "し" 連用形. For "Xして" or "Xし", the definition is built from "Xする". If
                // construction throws, its message is thrown as a TokenAnalyzerException over the word.
                try {
                    // forward runs first so the catch blocks can compute the word's range
                    // backwards, from getIndex() - count to getIndex().
                    sourceGetter.forward(count);
                    u5b57u53e5u578b 動詞 = TokenResolver.判別(token);
                    if (動詞 != null) {
                        解析結果 = 動詞;
                    } else if (token.endsWith("する")) {
                        解析結果 = new u52d5u8a5eu578b(token
                                                   , u52d5u8a5eu5b9au7fa9u578b.終止形
                                                   , u52d5u8a5eu5b9au7fa9u578b.作成(token, u52d5u8a5eu5b9au7fa9u578b.サ行変化形));
                    } else if (token.endsWith("して")) {
                        // Example: 計算して has length 4, substring(0, 2) keeps 計算, and the definition
                        // is built from 計算する while the token text stays 計算して.
                        解析結果 = new u52d5u8a5eu578b(token
                                                   , u52d5u8a5eu5b9au7fa9u578b.テ形
                                                   , u52d5u8a5eu5b9au7fa9u578b.作成(token.substring(0, token.length()-2) + "する", u52d5u8a5eu5b9au7fa9u578b.サ行変化形));
                    } else if (token.endsWith("し")) {
                        解析結果 = new u52d5u8a5eu578b(token
                                                   , u52d5u8a5eu5b9au7fa9u578b.連用形
                                                   , u52d5u8a5eu5b9au7fa9u578b.作成(token.substring(0, token.length()-1) + "する", u52d5u8a5eu5b9au7fa9u578b.サ行変化形));
                    } else {
                        // Text that TokenResolver.判別 does not resolve and that ends in none of the
                        // three suffixes becomes a plain noun, without the adverb check
                        // stringAnalyze would apply.
                        解析結果 = new u540du8a5eu578b(token);
                    }
                } catch (_Exception_u52d5u8a5eu521du671fu5316 ex) {
                    throw new TokenAnalyzerException(sourceGetter.getIndex() - count, sourceGetter.getIndex(), ex.getMessage());
                } catch (_Exception_u5909u5316u5b50u97f3u62bdu51fa ex) {
                    throw new TokenAnalyzerException(sourceGetter.getIndex() - count, sourceGetter.getIndex(), ex.getMessage());
                }
            } else {
                // No delimiter yet: extend the token by one more character
                continue;
            }
            // Shared exit for every accepting branch that lacks its own break.
            break;
        }
        if (解析結果 == null) {
            return null;
        }
        // damaToken holds the candidate read at the top of the final iteration, before any branch
        // widened count or consumed token2 or token3.
        解析結果.setDamaString(damaToken);
        
        if (解析結果 instanceof u52d5u8a5eu578b) {
            // Only verbs get an end position, taken after forward so it points just past the
            // consumed verb text.
            解析結果.終わり位置設定(sourceGetter.getIndex());
        }
        
        return 解析結果;
    }

    /**
     * Used for reserved-noun and boundary matches: TokenResolver.副詞判別 decides the adverb case, and
     * any other text becomes a noun.
     */
    private u54c1u8a5eu578b stringAnalyze(String token) {
        if (TokenResolver.副詞判別(token)) {
            return new u526fu8a5eu578b(token);
        }
        return new u540du8a5eu578b(token);
    }
}
