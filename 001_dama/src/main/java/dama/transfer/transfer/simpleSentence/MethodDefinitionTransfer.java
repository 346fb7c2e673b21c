/*
 * Converts a 定義する sentence made of a function expression marked とは and a body block marked と into
 * a method or constructor definition. isTransferable splits the sentence and stores the two parts
 * in static fields, which transfer reads straight after, so the check and the read must stay
 * paired. The function expression is analysed into a signature: modifiers and return type come
 * from its verb's parenthesis, and parameters come from its modifiers. The signature is registered
 * on the class scope, the parameters are added to a new block scope, and the body is converted
 * there. The signature then builds the MethodDefinition.
 */
package dama.transfer.transfer.simpleSentence;

import dama.compiler.error.KotodamaException;
import dama.javamodel.MethodDefinition;
import dama.javamodel.modifier.PrivateModifier;
import dama.javamodel.modifier.ProtectedModifier;
import dama.javamodel.modifier.PublicModifier;
import dama.javamodel.modifier.StaticModifier;
import dama.javamodel.statement.BlockStatement;
import dama.javamodel.typename.TypeName;
import dama.nihongomodel.clause_verbModify.u52a9u6570u8a5eu7bc0u578b;
import dama.nihongomodel.clause_verbModify.u540du8a5eu3068u52a9u8a5eu578b;
import dama.nihongomodel.compound.JPBlock;
import dama.nihongomodel.noun.u540du8a5eu578b;
import dama.nihongomodel.parenthesis.u62ecu5f27u578b;
import dama.nihongomodel.sentence.u5358u6587u578b;
import dama.nihongomodel.verb.type.u30b5u884cu5909u5316u578b;
import dama.transfer.error.Dama2JavaError;
import dama.transfer.error.MethodDefinitionAnalyzeException;
import dama.transfer.scope.BlockScope;
import dama.transfer.scope.Scopes;
import dama.transfer.scope.StatementScope;
import dama.transfer.scope.signiture.ConstructorSigniture;
import dama.transfer.scope.signiture.FunctionSigniture;
import dama.transfer.transfer.BlockTransfer;
import dama.transfer.transfer.type.TypeNameTransfer;
import dama.type.u9023u7528u4feeu98feu578b;

import java.util.Iterator;
import java.util.StringTokenizer;

public class MethodDefinitionTransfer
{
    /**
     * These are static, so every call shares them. They are only meaningful between a successful
     * isTransferable and the transfer that follows it.
     */
    private static u5358u6587u578b    関数表現;
    private static JPBlock            処理内容;

    private static boolean isTransferable(u5358u6587u578b 単文) throws KotodamaException
    {
        //[文法的に正しいか検査]
        if( !( 単文.用言().変化形() instanceof u30b5u884cu5909u5316u578b ) )
        {
            return false;
        }
        if( !単文.用言().変化形().終止形().equals( "定義する" ) )
        {
            return false;
        }
        // The casts of modifiers 0 and 1 below assume that TransferChecker.nounAndParticle has
        // accepted the とは and と pair.
        if( ! TransferChecker.nounAndParticle( 単文, "とは", "と" ) )
        {
            return false;
        }
        // The とは noun must itself be a u5358u6587u578b, whose verb and modifiers describe the
        // method and its parameters.
        if( ! ( ( ( u540du8a5eu3068u52a9u8a5eu578b ) 単文.連用修飾( 0 ) ).体言() instanceof u5358u6587u578b ) )
        {
            return false;
        }
        if( ! ( ( ( u540du8a5eu3068u52a9u8a5eu578b ) 単文.連用修飾( 1 ) ).体言() instanceof JPBlock ) )
        {
            return false;
        }

        //[準備プロパティへの読み込み]
        関数表現 = ( u5358u6587u578b ) ( ( u540du8a5eu3068u52a9u8a5eu578b ) 単文.連用修飾( 0 ) ).体言();
        処理内容 = ( JPBlock ) ( ( u540du8a5eu3068u52a9u8a5eu578b ) 単文.連用修飾( 1 ) ).体言();

        return true;
    }

    //括弧内の表現（クラスメソッド、公開、限定、非公開、戻り値型）からメソッドのModifierと戻り値型を設定
    private static void settingModifiers(FunctionSigniture signiture, u62ecu5f27u578b 括弧) throws Dama2JavaError
    {
        String 表現 = 括弧.表現();
        // Splits on 、. StringTokenizer skips empty tokens, so 公開、、クラスメソッド gives two tokens and
        // adds public and static.
        StringTokenizer tokenizer = new StringTokenizer( 表現, "、" );
        while( tokenizer.hasMoreTokens() )
        {
            String token  = tokenizer.nextToken();

            if( token.equals( "クラスメソッド" ) )
            {
                signiture.addModifier( StaticModifier.ins );
            }
            else if( token.equals( "公開" ) )
            {
                signiture.addModifier( PublicModifier.ins );
            }
            else if( token.equals( "限定" ) )
            {
                signiture.addModifier( ProtectedModifier.ins );
            }
            else if( token.equals( "非公開" ) )
            {
                signiture.addModifier( PrivateModifier.ins );
            }
            else if( TypeNameTransfer.transfer( token ) != null )
            {
                // Reached only for tokens that are not modifier keywords. A non-null result from
                // TypeNameTransfer becomes the return type.
                signiture.setReturnType( TypeNameTransfer.transfer( token ) );
            }
            else if( token.equals( "強変化形" ) ||token.equals( "弱変化形" ) )
            {
                //何もしない
            }
            else
            {
                // Any token not recognised above aborts the whole definition with an error located
                // at the parenthesis.
                throw new MethodDefinitionAnalyzeException(括弧,"括弧内に解析出来ない表現がありました。");
            }
        }
    }

    /**
     * Names the constructor after the class held by the class scope. Because ConstructorSigniture
     * is accepted where FunctionSigniture is expected, it shares the modifier and parameter
     * analysis used for methods.
     */
    private static ConstructorSigniture analyzeConstructorSigniture(u5358u6587u578b 関数表現, Scopes scope) throws KotodamaException
    {
        //関数表現からコンストラクタのシグニチャを作成
        ConstructorSigniture signiture = new ConstructorSigniture( scope.classScope.getDefinition().getName() );

        //括弧内の修飾子を解析
        if( 関数表現.用言().get括弧() != null )
        {
            settingModifiers( signiture, 関数表現.用言().get括弧() );
        }

        //仮引数の解析
        analyzeArgs( 関数表現, signiture );

        //シグニチャを返却
        return signiture;
    }

    private static FunctionSigniture analyzeFunctionSigniture(u5358u6587u578b 関数表現) throws KotodamaException
    {
        //関数表現からメソッドのシグニチャを作成
        FunctionSigniture signiture = new FunctionSigniture();
        // Stores the verb's 変化形 on the signature. The constructor path does not do this and is
        // named after the class instead.
        signiture.setVerb( 関数表現.用言().変化形() );

        //括弧内の修飾子を解析
        if( 関数表現.用言().get括弧() != null )
        {
            settingModifiers( signiture, 関数表現.用言().get括弧() );
        }

        //仮引数の解析
        analyzeArgs( 関数表現, signiture );

        //シグニチャを返却
        return signiture;
    }

    /**
     * Each modifier of the function expression becomes one parameter, in order. The noun gives the
     * name, and the particle or counter word is the second value passed to addArg. A parenthesis
     * on the noun supplies an explicit type; without one, the two-argument addArg is used. Any
     * other modifier kind, a noun that is not u540du8a5eu578b, or an unresolvable type name throws
     * MethodDefinitionAnalyzeException with source positions.
     */
    private static void analyzeArgs(u5358u6587u578b 関数表現, FunctionSigniture signiture) throws KotodamaException
    {
        Iterator<u9023u7528u4feeu98feu578b> i = 関数表現.連用修飾();
        while( i.hasNext() )
        {
            u9023u7528u4feeu98feu578b 連用修飾 = i.next();

            if( 連用修飾 instanceof u540du8a5eu3068u52a9u8a5eu578b )
            {
                u540du8a5eu3068u52a9u8a5eu578b 名詞と助詞 = ( u540du8a5eu3068u52a9u8a5eu578b ) 連用修飾;
                if( ! ( 名詞と助詞.体言() instanceof u540du8a5eu578b ) )
                {
                    throw new MethodDefinitionAnalyzeException(名詞と助詞.始まり位置(),名詞と助詞.終わり位置()
                            , "関数表現の解析に失敗しました。");
                }
                String 名詞 = ( ( u540du8a5eu578b ) 名詞と助詞.体言() ).表現();
                String 助詞 = 名詞と助詞.助詞().表現();

                if( 名詞と助詞.体言().get括弧() == null )
                {
                    signiture.addArg( 名詞, 助詞 );
                }
                else
                {
                    String typeNameString = 名詞と助詞.体言().get括弧().表現();
                    TypeName type = TypeNameTransfer.transfer( typeNameString );
                    if( type == null )
                    {
                        throw new MethodDefinitionAnalyzeException(名詞と助詞.体言().始まり位置(),名詞と助詞.体言().終わり位置()
                                , "関数表現の解析において、仮引数の型取得に失敗しました。");
                    }
                    signiture.addArg( 名詞, 助詞, type );
                }
            }
            else if( 連用修飾 instanceof u52a9u6570u8a5eu7bc0u578b )
            {
                // Mirrors the branch above but uses 助数詞() where that branch uses 助詞().
                u52a9u6570u8a5eu7bc0u578b 助数詞節 = ( u52a9u6570u8a5eu7bc0u578b ) 連用修飾;
                if( ! ( 助数詞節.体言() instanceof u540du8a5eu578b ) )
                {
                    throw new MethodDefinitionAnalyzeException(助数詞節.始まり位置(),助数詞節.終わり位置()
                            , "関数表現の解析に失敗しました。");
                }
                String 仮引数名 = ( ( u540du8a5eu578b ) 助数詞節.体言() ).表現();
                String 助数詞 = 助数詞節.助数詞().表現();

                if( 助数詞節.体言().get括弧() == null )
                {
                    signiture.addArg( 仮引数名, 助数詞 );
                }
                else
                {
                    String typeNameString = 助数詞節.体言().get括弧().表現();
                    TypeName type = TypeNameTransfer.transfer( typeNameString );
                    if( type == null )
                    {
                        throw new MethodDefinitionAnalyzeException(助数詞節.体言().始まり位置(),助数詞節.体言().終わり位置()
                                , "関数表現の解析において、仮引数の型取得に失敗しました。");
                    }
                    signiture.addArg( 仮引数名, 助数詞, type );
                }
            }
            else
            {
                throw new MethodDefinitionAnalyzeException(関数表現.始まり位置(),関数表現.終わり位置()
                        , "関数表現の解析に失敗しました。");
            }
        }
    }

    public static MethodDefinition transfer(u5358u6587u578b 単文, Scopes scope) throws KotodamaException
    {
        if( !isTransferable( 単文 ) )
        {
            return null;
        }

        //関数表現からシグニチャを作成し、このシグニチャで登録
        FunctionSigniture signiture;
        // The constructor path is chosen only when the verb expression is exactly 新規作成する. Every
        // other verb yields an ordinary method.
        if( 関数表現.用言().表現().equals( "新規作成する" ) )
        {
            //コンストラクタ
            ConstructorSigniture constructor = analyzeConstructorSigniture( 関数表現, scope );
            // The signature is registered before the body is converted, so the class scope already
            // holds it while the block is being transferred.
            scope.classScope.addFunction( constructor );
            signiture = constructor;
        }
        else
        {
            FunctionSigniture functionSigniture = analyzeFunctionSigniture( 関数表現 );
            scope.classScope.addFunction( functionSigniture );
            signiture = functionSigniture;
        }

        //クラススコープと親ブロックを持つ新しいブロックスコープ
        BlockScope blockScope = new BlockScope( scope.classScope, scope.block );
        //全てのスコープを輸送用に作成
        Scopes newScope = Scopes.create( scope, null, blockScope, new StatementScope() );

        //仮引数型を登録
        for( int i=0; i<signiture.getArgSize(); i++ )
        {
            // The body gets its own block scope, whose parent is the enclosing block, and a new
            // StatementScope that is not shared with the enclosing sentence. Parameters are added
            // before BlockTransfer runs so the body can find them; for example, two parameters
            // become entries 0 and 1 in that order.
            newScope.block.add( signiture.getArgName( i ), signiture.getArgType( i ) );
        }

        //ブロック変換
        BlockStatement block = new BlockTransfer().transfer( 処理内容, newScope );

        //MDの作成
        MethodDefinition methodDefinition =  signiture.createMethodDefinition();
        methodDefinition.setBlock( block );

        return methodDefinition;
    }
}
