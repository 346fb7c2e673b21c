/*
 * Test-compiles every project under MyProjects, relative to the working directory, once the user
 * confirms. doClean asks on the calling thread, then runs _doClean on a new thread. _doClean
 * deletes generated .class, .xml and .java files and compiles each .dama file by opening,
 * compiling and closing it through the shared REApplication. TurtleLibrary goes first, in the
 * fixed turtleLibraryCompileOrder, then every other visible project directory, and the first
 * failed compile ends the whole run.
 */
package dalnetix;

import dama.util.DamaNameUtil;
import dama.util.FileNameUtil;

import java.io.File;

import javax.swing.JOptionPane;

import dalnetix.views.REFrame;

public class CompileMyProjects {
    static public void doClean(){
        REFrame f = REApplication.application.getFrame();
        String message = "全ソースのテストコンパイルを始めます。\nこの作業は数分かかりますが、よろしいですか？";
        String title = "確認";
        int result = JOptionPane.showConfirmDialog(f, message, title, JOptionPane.YES_NO_OPTION);
        if(result == JOptionPane.NO_OPTION)return;

        String message2 = "作業が終わるまで、論プロエディタには触れないようにしてください。\nもしも触れて異常終了してしまった場合は、もう一度実行テストを実行して下さい。";
        JOptionPane.showMessageDialog(f, message2);
        // The work runs off the calling thread and drives the application's open, compile and
        // close steps, so the user is told not to touch the editor until it ends.
        new Thread(){
            public void run(){
                _doClean();
            }
        }.start();
    }

    private static void _doClean(){
        File[] projects = new File("MyProjects").listFiles();

        //TurtleLibraryは必ず最初に決められた順でコンパイルする
        for(File dir : projects){
            if(dir.getName().equals("TurtleLibrary")){
                for(File f : dir.listFiles()){
                    doDelete(f);
                }
                // The entries are display names; each is converted to its on-disk Java-style form
                // and given the .dama suffix again before compiling.
                for(String name : turtleLibraryCompileOrder){
                    name = FileNameUtil.getPrefixName(name);
                    name = DamaNameUtil.damaNameToJavaName(name);
                    name += ".dama";
                    if(!doCompile(new File(dir, name)))return;
                }
            }
        }

        //次に、それ以外のプロジェクトをコンパイルする
        for(File dir : projects){
            if(dir.getName().equals("TurtleLibrary"))continue;
            if(dir.isFile())continue;
            if(dir.isHidden())continue;

            REApplication.application.getSourceManager().setProjectDirectory(dir);

            //まず生成されたファイルを削除する
            File[] files = dir.listFiles();
            for(File f : files){
                doDelete(f);
            }

            //そして、論プロをコンパイルする
            for(File f : files){
                if(f.isHidden())continue;
                if(f.getName().startsWith("._"))continue;
                if(!f.getName().endsWith(".dama"))continue;
                String name = DamaNameUtil.javaNameToDamaName(FileNameUtil.getPrefixName(f));
                if(!doCompile(f)){ //コンパイル
                    // A failure is tolerated only for files whose Dama-style name contains エラー;
                    // any other failure ends the run.
                    if(name.contains("エラー"))continue;
                    return;
                }
            }
        }
    }

    private static void doDelete(File file) {
        if(file.getName().endsWith(".class")){
            file.delete();
        }else if(file.getName().endsWith(".xml")){
            file.delete();
        }else if(file.getName().endsWith(".java")){
            file.delete();
        }
    }

    private static boolean doCompile(File file){
        System.out.println("解析：" + file.getName());
        REApplication.application.doOpen(file);
        // On failure this returns before doClose, so the failing file stays open.
        if(!REApplication.application.doCompile(true, false))return false;
        REApplication.application.doClose();
        return true;
    }

    private static String[] turtleLibraryCompileOrder = {
            "コンソール.dama",
            "変換機.dama",
            "計算機.dama",
            "亀.dama",
            "画像.dama",
            "カード.dama",
            "入れ物.dama",
            "テキスト.dama",
            "ボタン.dama",
            "ウィンドウ.dama",
    };
}
