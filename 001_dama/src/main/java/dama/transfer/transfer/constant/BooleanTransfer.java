/*
 * Maps a noun whose 表現 is exactly "真" to a true BooleanValue and exactly "偽" to a false one; any
 * other expression yields null.
 */
package dama.transfer.transfer.constant;

import dama.javamodel.value.BooleanValue;
import dama.nihongomodel.noun.u540du8a5eu578b;

/**
 * 真偽値の変換
 */
public class BooleanTransfer {

    /**
     * @param 名詞 名詞型
     * @return BooleanValue
     */
    public static BooleanValue transfer(u540du8a5eu578b 名詞){
        String 表現 = 名詞.表現();
        if(表現.equals("真")){
            return new BooleanValue(true);
        }else if(表現.equals("偽")){
            return new BooleanValue(false);
        }
        return null;
    }
}
