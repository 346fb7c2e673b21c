/*
 * Fixed particle の: 表現 always returns の, and 解説 returns a labelled form.
 */
package dama.nihongomodel.clause_verbModify;

import dama.type.u5b57u53e5u578b;

/**
 * 連体修飾句で用いる「の」
 *
 */
public class u306eu52a9u8a5eu578b extends u5b57u53e5u578b{

	public String 表現()
    {
        return "の";
    }

    public String 解説()
    {
        return "の助詞：　の";
    }
}
