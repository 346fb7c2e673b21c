/*
 * Returns the shared NullValue.ins when the noun's 表現 is exactly "空", and null for every other
 * noun.
 */
package dama.transfer.transfer.constant;

import dama.javamodel.value.NullValue;
import dama.nihongomodel.noun.u540du8a5eu578b;

/**
 * 空値の変換
 */
public class NullTransfer {

    /**
     * @param 名詞 名詞型
     * @return NullValue
     */
    public static NullValue transfer(u540du8a5eu578b 名詞){
        String 表現 = 名詞.表現();
        if(表現.equals("空")){
            return NullValue.ins;
        }
        return null;
    }
}
