/*
 * Turns a string node into a StringValue when its text starts with 「, and returns null otherwise.
 */
package dama.transfer.transfer.constant;

import dama.javamodel.value.StringValue;
import dama.nihongomodel.noun.u6587u5b57u5217u578b;

/**
 * 文字列への処理
 */
public class StringTransfer {

    public static StringValue transfer(u6587u5b57u5217u578b 文字列){
        String 表現 = 文字列.表現();
        if(表現.charAt(0) == '「'){
            // substring(1, length - 1) drops the first and last characters, so 「abc」 becomes abc.
            return new StringValue(表現.substring(1, 表現.length() - 1));
        }else{
            return null;
        }
    }
}
