/*
 * Recognises a simple sentence of the 「XをYと～する」 shape whose Y is the noun 「定数」, registers X as a
 * final variable definition in the current scope, and returns only a comment statement. The shape
 * check is delegated to SettingXAndXTransfer, whose static valueA and valueB are read straight
 * after its check returns true. transfer must call isTransferable first, because that call fills
 * the name field.
 */
package dama.transfer.transfer.simpleSentence;

import dama.javamodel.CommentStatement;
import dama.javamodel.statement.Statement;
import dama.javamodel.value.Variable;
import dama.nihongomodel.noun.u540du8a5eu578b;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.transfer.scope.Scopes;
import dama.transfer.scope.definition.VariableAsFinalDefinition;

/**
 * 単文が「XをYと～する」という形であり、変数をfinalとして設定する場合に変換を行うクラスです。
 * Yは「定数」に限ります。
 */
public class SettingVariableAsFinalTransfer {

    // このfinal定義の変数名
    private String name;

    private boolean isTransferable(u5358u6587u578b 単文 , Scopes scope){

        if(!SettingXAndXTransfer.isTransferable(単文)){
            return false;
        }

        // Both values must be plain u540du8a5eu578b nouns; any other u4f53u8a00u578b fails the
        // match.
        if(!(SettingXAndXTransfer.valueA instanceof u540du8a5eu578b)){
            return false;
        }
        if(!(SettingXAndXTransfer.valueB instanceof u540du8a5eu578b)){
            return false;
        }
        if(! ((u540du8a5eu578b)SettingXAndXTransfer.valueB).表現().equals("定数")){
            return false;
        }

        name = ((u540du8a5eu578b)SettingXAndXTransfer.valueA).表現();
        // 「それ」は直前の文で扱った変数を指します
        if(name.equals("それ")){
            // If the subject of the preceding sentence is not a Variable, the sentence is rejected
            // instead of defining a final named 「それ」.
            if(!(scope.statement.getIt() instanceof Variable)) {
                return false;
            }
            name = ((Variable)scope.statement.getIt()).getName();
        }
        return true;
    }

    public Statement transfer(u5358u6587u578b 単文 , Scopes scope){

        if(!isTransferable(単文 , scope)){
            return null;
        }

        // スコープにfinal定義を登録し、コメント文を返す
        scope.statement.add(new VariableAsFinalDefinition(name));
        return new CommentStatement("final設定情報の取り出し");

    }
}
