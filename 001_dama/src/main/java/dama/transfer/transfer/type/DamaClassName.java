/*
 * Carries a type name whose Java form is the encoded name from DamaNameUtil.damaNameToJavaName,
 * while keeping the unencoded name for getDamaName.
 */
package dama.transfer.transfer.type;

import dama.javamodel.typename.ClassName;
import dama.javamodel.typename.PackageName;
import dama.util.DamaNameUtil;

/**
 * Dama型のクラス型
 */
public class DamaClassName extends ClassName {

	private String name;

	public DamaClassName(PackageName packageName, String name) {
		super(packageName, DamaNameUtil.damaNameToJavaName(name));
		this.name = name;
	}

	/**
	 * @return 変換前のDama型のクラス名
	 */
	public String getDamaName() {
		return name;
	}

}
