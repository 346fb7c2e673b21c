/*
 * Holds one library file; getPath gives its absolute path, and both operating-system branches
 * return the same value.
 */
package dalnetix;

import java.io.File;

import dama.util.OSUtil;

class Library{
    File file;

    Library(File file){
        this.file = file;
    }

    String getPath(){
        if(OSUtil.isWindows()){
            return file.getAbsolutePath();
        }else{
            return file.getAbsolutePath();
        }
    }
}
