package dama.transfer.transfer.simpleSentence;

import dama.nihongomodel.clause_verbModify.u540du8a5eu3068u52a9u8a5eu578b;
import dama.nihongomodel.sentence.u5358u6587u578b;

import java.util.ArrayList;

/**
 * 文の形を確認するクラスです。
 */
public class TransferChecker {

    /**
     * Single particle with no skipped positions, so the sentence must have exactly one modifier.
     */
    public static boolean nounAndParticle(u5358u6587u578b 単文, String 第一助詞){
        return nounAndParticle(単文, 第一助詞 , new ArrayList<>());
    }

    public static boolean nounAndParticle(u5358u6587u578b 単文, String 第一助詞, ArrayList<Integer> skipPosition ) {
        ArrayList<String> particles = new ArrayList<>();
        particles.add(第一助詞);
        return nounAndParticle(単文, particles , skipPosition);
    }


    public static boolean nounAndParticle(u5358u6587u578b 単文, String 第一助詞, String 第二助詞 ){
        return nounAndParticle(単文, 第一助詞, 第二助詞 , new ArrayList<>());
    }

    public static boolean nounAndParticle(u5358u6587u578b 単文, String 第一助詞, String 第二助詞 , ArrayList<Integer> skipPosition){
        ArrayList<String> particles = new ArrayList<>();
        particles.add(第一助詞);
        particles.add(第二助詞);
        return nounAndParticle(単文, particles , skipPosition);
    }


    /**
     * The modifiers not in skipPosition are compared with the particles in turn, so order matters.
     * The modifier count must equal particles plus skips. For example, two particles and no skips
     * require exactly two modifiers.
     * A null or other-typed modifier at a checked position fails the match.
     */
    public static boolean nounAndParticle(u5358u6587u578b 単文, ArrayList<String> particle , ArrayList<Integer> skipPosition){
        // まず文節数が合っているのか確認します。
        if (単文.連用修飾数() != particle.size() + skipPosition.size()) {
            return false;
        }
        int j = 0;
        for(int i = 0 ; i < 単文.連用修飾数() ; i++) {
            if(skipPosition.contains(i)){
                continue;
            }

            if (!(単文.連用修飾(i) instanceof u540du8a5eu3068u52a9u8a5eu578b)) {
                return false;
            }

            if(!((u540du8a5eu3068u52a9u8a5eu578b) 単文.連用修飾(i)).助詞().表現().equals(particle.get(j++))){
                return false;
            }
        }

        return true;

    }

}
