/*
 * Recognises the sentence 「動詞の…を…と定義する」, which adds a new verb to the Japanese parser's
 * dictionary. The first modifier must be the noun 「動詞」 with 「の」. The second must be a string
 * literal with 「を」 that gives the verb's text. The third must be a noun with 「と」 that names its
 * conjugation class. isTransferable stores the verb text and its numeric conjugation in fields,
 * and transfer registers them with u4e88u7d04u8a9eu5224u5225u6a5f; no Java code is produced beyond
 * a comment statement.
 */
package dama.transfer.transfer.simpleSentence;

import dama.compiler.error.KotodamaException;
import dama.javamodel.CommentStatement;
import dama.javamodel.statement.Statement;
import dama.nihongomodel.clause_verbModify.u540du8a5eu3068u52a9u8a5eu578b;
import dama.nihongomodel.noun.u540du8a5eu578b;
import dama.nihongomodel.noun.u6587u5b57u5217u578b;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.nihongomodel.u4e88u7d04u8a9eu5224u5225u6a5f;
import dama.nihongomodel.verb.type._Exception_u52d5u8a5eu521du671fu5316;
import dama.nihongomodel.verb.type._Exception_u5909u5316u5b50u97f3u62bdu51fa;
import dama.nihongomodel.verb.type.u30b5u884cu5909u5316u578b;
import dama.nihongomodel.verb.type.u52d5u8a5eu5b9au7fa9u578b;
import dama.transfer.scope.Scopes;

/**
 * 単文が「動詞の定義」というフォーマットを満たすのかどうか判定し、この文を変換するクラス。
 */
public class VariableDefinitionTransfer {


    /**
     * 実際に定義する動詞の動詞表現
     */
    private String 動詞表現;

    /**
     * 実際に定義する動詞の変化形
     */
    private int 変化形;

    private boolean isTransferable(u5358u6587u578b 単文 , Scopes scope) throws KotodamaException {

        if (!(単文.用言().変化形() instanceof u30b5u884cu5909u5316u578b)) {
            // サ行変化型では無い。(つまりこの文は動詞の定義ではない)
            return false;
        }
        if(!単文.用言().表現().equals("定義する")){
            return false;
        }
        // Exactly three modifiers are required, each a noun with a particle, and they are checked
        // by hand in the fixed order 「の」, 「を」, 「と」.
        if(単文.連用修飾数() != 3){
            return false;
        }
        if(!(単文.連用修飾(0) instanceof u540du8a5eu3068u52a9u8a5eu578b)){
            return false;
        }
        if(!(単文.連用修飾(1) instanceof u540du8a5eu3068u52a9u8a5eu578b)){
            return false;
        }
        if(!(単文.連用修飾(2) instanceof u540du8a5eu3068u52a9u8a5eu578b)){
            return false;
        }

        String 第一助詞 = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(0)).助詞().表現();
        String 第二助詞 = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(1)).助詞().表現();
        String 第三助詞 = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(2)).助詞().表現();

        if(!第一助詞.equals("の")){
            return false;
        }
        if(!第二助詞.equals("を")){
            return false;
        }
        if(!第三助詞.equals("と")){
            return false;
        }

        if(!(((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(0)).体言() instanceof u540du8a5eu578b)){
            return false;
        }
        if(!((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(0)).体言().表現().equals("動詞")){
            return false;
        }

        // The verb text must come from a u6587u5b57u5217u578b literal, and its 値() is kept rather
        // than 表現().
        if(!(((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(1)).体言() instanceof u6587u5b57u5217u578b)){
            return false;
        }
        動詞表現 = ((u6587u5b57u5217u578b)((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(1)).体言()).値();

        if(!(((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(2)).体言() instanceof u540du8a5eu578b)){
            return false;
        }

        String 第三名詞 = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(2)).体言().表現();
        // u52d5u8a5eu5b9au7fa9u578b.変化形変換 maps the third noun to a conjugation code and returns -1
        // when the noun names none.
        変化形 = u52d5u8a5eu5b9au7fa9u578b.変化形変換(第三名詞);

        if(変化形 == -1){
            return false;
        }

        return true;
    }


    public Statement transfer(u5358u6587u578b 単文 , Scopes scope) throws KotodamaException {

        if(!isTransferable(単文 , scope)){
            return null;
        }

        // 構文解析機の辞書に、新しい動詞の登録をします。
        // 登録時に発生する_Exception_系の例外は無視し、そのまま処理を続けます。
        try{
            u4e88u7d04u8a9eu5224u5225u6a5f.動詞候補追加(動詞表現 , 変化形);
        }catch(_Exception_u52d5u8a5eu521du671fu5316 | _Exception_u5909u5316u5b50u97f3u62bdu51fa e){
        }

        // A non-null result marks the sentence as matched, unlike the null returned on a mismatch,
        // even though the definition emits no executable code.
        return new CommentStatement("動詞表現の定義");
    }

}
