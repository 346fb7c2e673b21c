/*
 * Checks that a simple sentence has a u30b5u884cu5909u5316u578b verb and exactly two modifiers,
 * marked 「を」 then 「と」. On success it stores their nouns in static fields for the caller to read
 * immediately.
 */
package dama.transfer.transfer.simpleSentence;

import dama.nihongomodel.clause_verbModify.u540du8a5eu3068u52a9u8a5eu578b;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.nihongomodel.verb.type.u30b5u884cu5909u5316u578b;
import dama.type.u4f53u8a00u578b;

/**
 * 「XをYと～する」というフォーマットが満たされているか確認します。
 */
public class SettingXAndXTransfer {

    public static u4f53u8a00u578b valueA;
    public static u4f53u8a00u578b valueB;

    public static boolean isTransferable(u5358u6587u578b 単文){

        if (!(単文.用言().変化形() instanceof u30b5u884cu5909u5316u578b)) {
            return false;
        }
        if(!TransferChecker.nounAndParticle(単文 , "を" , "と")){
            return false;
        }

        // nounAndParticle has already confirmed that both modifiers are
        // u540du8a5eu3068u52a9u8a5eu578b, so these casts cannot fail.
        valueA = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(0)).体言();
        valueB = ((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(1)).体言();
        return true;
    }
}
