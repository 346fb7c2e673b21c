/*
 * Collects the parts of a Java class and assembles them in toJava in a fixed order: modifiers, the
 * class keyword and name, an optional extends clause, an optional comma-separated implements list,
 * then a braced body with one member per line. Callers fill it only through the add and set
 * methods. Nothing checks the parts, so an unset name renders as "null".
 */
package dama.javamodel;

import dama.javamodel.modifier.Modifier;
import dama.javamodel.typename.ClassName;

import java.util.ArrayList;

/**
 * Javaのクラスを表現するクラスです。
 * このオブジェクトは以下のメソッドを呼び出す以外はデフォルトのままとします
 * addModifier
 * setName
 * setExtendsClass
 * addImplementsClass
 * addClassElement
 *
 * クラス定義は以下の構造になります。
 *     Modifier* 'class'...
 *
 * クラスCは以下のメソッドで、下のJavaを生成できます。
 *     addModifier(PublicModifier.ins);
 *     setName('C');
 *     setExtendsClass('CC');
 *     addImplementsClass('I');
 *     addImplementsClass('II');
 *     addClassElement( 略
 *     addClassElement( 略
 *
 *     public class C extends CC implements I, II{
 *     	略
 * 	}
 */
public class ClassDefinition{
	/**
	 * Javaのクラスを表現しています。
	 * @see ClassDefinition
	 */
	public ClassDefinition(){
		// The lists start empty so toJava can loop over them when nothing was added; extendsClass
		// stays null, which toJava reads as having no extends clause.
		modifiers = new ArrayList<Modifier>();
		implementsClass = new ArrayList<ClassName>();
		classElement = new ArrayList<ClassElement>();
	}
	private ArrayList<Modifier> modifiers;
	private String name;
	private ClassName extendsClass;
	private ArrayList<ClassName> implementsClass;
	private ArrayList<ClassElement> classElement;

	/**
	 * クラスにアクセス修飾子「public」を付けたければ
	 * PublicModifier.ins を引数として呼び出してください
	 */
	public void addModifier(Modifier m){
		modifiers.add(m);
	}
	/**
	 * クラス名をセットします
	 */
	public void setName(String n){
		name = n;
	}
	public String getName(){
		return name;
	}
	/**
	 * 「extends A」の場合は、ClassNameのAを引数として呼び出してください。
	 */
	public void setExtendsClass(ClassName cn){
		extendsClass = cn;
	}
	public ClassName getExtendsClass(){
		 return extendsClass;
	}
	/**
	 * 「implements A」の場合は、ClassNameのAを引数として呼び出してください。
	 * 「implements A, B」の場合は「addImplementsClass」を引数Aとして、
	 * 「addImplementsClass」を引数Bとして2回呼び出してください。
	 */
	public void addImplementsClass(ClassName cn){
		implementsClass.add(cn);
	}
	/**
	 * クラス要素を追加します。
	 * （例えばMethodDefinitionクラスのオブジェクトなど）
	 */
	public void addClassElement(ClassElement e){
		classElement.add(e);
	}
	/**
	 * ClassDefinitionを解析しJavaコードを生成します
	 */
	public String toJava(){
		StringBuffer buf = new StringBuffer();

		// Each modifier is followed by a space, so PackageModifier, whose text is empty, still
		// leaves one space.
		for(Modifier modifier : modifiers){
			buf.append(modifier.toJava() + " ");
		}

		buf.append("class " + name + " ");

		if(extendsClass != null){
			buf.append("extends " + extendsClass.toJava() + " ");
		}

		if(implementsClass.size() > 0){
			buf.append("implements ");

			if(implementsClass.size() == 1){
				buf.append(implementsClass.get(0).toJava());
			}else{
				for(int i = 0; i < implementsClass.size(); i++){
					buf.append(implementsClass.get(i).toJava());
					if(i != implementsClass.size() - 1){
						buf.append(", ");
					}
				}
			}
		}

		// Every member is rendered at indent 1 and followed by a newline. The closing brace gets
		// no indent, so the class itself is always at the left margin.
		buf.append("{\n");
		for(ClassElement elm : classElement){
			buf.append(elm.toJava(1) + "\n");
		}
		buf.append("}\n");
		
		return buf.toString();
	}
}
