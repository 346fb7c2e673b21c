/*
 * Builds an IntValue either from an integer node's 値() or by parsing a noun's 表現 as a decimal int.
 */
package dama.transfer.transfer.constant;

import dama.javamodel.value.IntValue;
import dama.nihongomodel.noun.u540du8a5eu578b;
import dama.nihongomodel.noun.u6574u6570u5024u578b;

/**
 * 整数値型の変換
 */
public class IntegerTransfer {

    /**
     * 数値型からの変換
     * @param 数値 数値型
     * @return IntValue
     */
    public static IntValue transfer(u6574u6570u5024u578b 数値){
        return new IntValue(数値.値());
    }

    /**
     * 名詞型からの変換
     * @param 名詞 名詞型
     * @return IntValue
     */
    public static IntValue transfer(u540du8a5eu578b 名詞){
        String 表現 = 名詞.表現();
        try{
            return new IntValue(Integer.parseInt(表現));
        }catch(NumberFormatException ex){
            return null;
        }
    }
}
