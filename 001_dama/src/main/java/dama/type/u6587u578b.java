package dama.type;

/**
 * 文型⇒句点,(空白)開き文かっこ,(空白)閉じ文かっこのベース
 */
public abstract class u6587u578b extends u4f53u8a00u578b implements u9023u4f53u4feeu98feu578b {

}
