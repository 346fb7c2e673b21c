/*
 * Resolves Kotodama class names to source directories under a primary class path and its library
 * subdirectories, compiles a found .dama file to XML, analyzes that XML into a class definition
 * and caches the result. All state is static and shared by every caller. setPrimaryClassPath and
 * addLibraryName must be called before transfer or any lookup, and clearClassPath resets
 * everything. Libraries are searched in the order they were added.
 */
package dama.transfer;

import dama.compiler.error.KotodamaException;
import dama.transfer.error.DamaClassLoadException;
import dama.transfer.scope.definition.KotodamaClassDefinition;
import dama.transfer.transfer.type.DamaClassName;
import dama.util.DamaNameUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * たまクラスを読み込むクラス
 */
public class DamaClassLoader {
	private static File primaryClassPath;
	
	/**
	 * Cache keyed by Java class name. A null value marks a class whose analysis is still in
	 * progress.
	 */
	private static HashMap<String,KotodamaClassDefinition> classList = new HashMap<String,KotodamaClassDefinition>();
	private static HashMap<String,String> name_classpathList = new HashMap<String,String>();
	private static ArrayList<String> libraryNames = new ArrayList<String>();// java内パッケージ名.classpathのディレクトリ名 ez.
	public static void clearClassPath(){
		primaryClassPath = null;
		libraryNames.clear();
		classList.clear();
		name_classpathList.clear();
	}
	public static void setPrimaryClassPath(File path){
		primaryClassPath = path;
	}
	public static void addLibraryName(String pathName){
		// Duplicates are ignored, so a library keeps the search position it had when first added.
		if(!getLibraryNames().contains(pathName)){
			getLibraryNames().add(pathName);
		}
	}
	public static ArrayList<String> getLibraryNames(){
		return libraryNames;
	}
	public static KotodamaClassDefinition transfer(DamaClassName damaClass,int start,int end) throws KotodamaException{
		//TODO 修正要
		String className =  DamaNameUtil.damaNameToJavaName(damaClass.getDamaName());
		File path;
		if(classExists(damaClass.getDamaName())){
			path = new File(getClassPathByName(damaClass.getDamaName()));
		}else{
			// A class found in no library falls back to the first library directory, so at least
			// one library name must be registered or get(0) throws.
			path = new File(primaryClassPath,libraryNames.get(0));
		}
		if(!classList.containsKey(className)){
			dama.compiler.Main.main(new String[]{"-in",new File(path,className+".dama").getAbsolutePath(),"-out",new File(path,className+".xml").getAbsolutePath()});
			// A nested transfer of the same class during analysis finds this key and returns null
			// instead of compiling again.
			classList.put(className, null);//circular ref detect
			KotodamaClassDefinition define = 
					Main.analyze(new File(path,className+".xml").getAbsolutePath());
			// The result is stored before the error check. Later calls for the same class return
			// the stored value without analyzing again and without throwing.
			classList.put(className, define);
			if(define==null || define.errors.size()>0){
				throw new DamaClassLoadException(start,end,"クラス「"+damaClass.getDamaName()+"」の解析に失敗しました。");
			}
		}
		return classList.get(className);
	}
	private static String getClassPathByName(String className) {
		String classPath = null;
		for(String path : getLibraryNames()){
			//TODO 修正要
			String damaFileName = DamaNameUtil.damaNameToJavaName(className);
			File f = new File(new File(primaryClassPath,path),damaFileName+".dama");
			if (f.exists()) {
				classPath = f.getParentFile().getAbsolutePath();
				break;
			}
		}
		if (classPath != null) {
			name_classpathList.put(className, classPath);
		}
		return classPath;
	}
	public static boolean classExists(String className) {
		if (getClassPathByName(className)!=null) {
			return true;
		}
		return false;
	}
	/**
	 * resolves dama cl path
	 * @return
	 */
	public static String getClassPathString() {
		// Joins each library directory under the primary path with the platform separator. For
		// example, primary /p with libraries a and b gives /p/a:/p/b on Unix. With no libraries
		// the result is an empty string.
		StringBuffer buf = new StringBuffer();
		for(int i=0;i<libraryNames.size();i++){
			buf.append(new File(primaryClassPath,libraryNames.get(i)).getAbsolutePath());
			if(i!=libraryNames.size()-1){
				buf.append(File.pathSeparator);
			}
		}
		return buf.toString();
	}
}
