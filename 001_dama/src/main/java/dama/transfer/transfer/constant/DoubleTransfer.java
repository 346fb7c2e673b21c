/*
 * Wraps the real-number node's 値() in a new DoubleValue without any check or conversion.
 */
package dama.transfer.transfer.constant;

import dama.javamodel.value.DoubleValue;
import dama.nihongomodel.noun.u5b9fu6570u5024u578b;

/**
 * 実数値型の変換
 */
public class DoubleTransfer {

    public static DoubleValue transfer(u5b9fu6570u5024u578b 実数){
        return new DoubleValue(実数.値());
    }
}
