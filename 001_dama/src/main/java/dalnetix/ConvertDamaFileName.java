/*
 * Cleans each project directory under MyProjects. Every non-.dama file is deleted, and .dama files
 * that do not yet start with Dama_ are renamed to their converted Java-style name, keeping the
 * .dama suffix.
 */
package dalnetix;

import dama.util.DamaNameUtil;
import dama.util.FileNameUtil;

import java.io.File;

public class ConvertDamaFileName {
    public static void main(String[] args){
        File[] projects = new File("MyProjects").listFiles();
        for(File dir : projects){
            if(dir.isFile())continue;
            for(File f : dir.listFiles()){
                if(!f.getName().endsWith(".dama")){
                    f.delete();
                }else if(!f.getName().startsWith("Dama_")){
                    String name = FileNameUtil.getPrefixName(f);
                    name = DamaNameUtil.damaNameToJavaName(name);

                    name += ".dama";
                    f.renameTo(new File(f.getParent(), name));
                }
            }
        }
    }
}
