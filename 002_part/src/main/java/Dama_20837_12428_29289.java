/**
 * 入れ物: カードを入れて並べて描く HolderTurtle（ウィンドウ.追加する で画面に出す）。
 */
class Dama_20837_12428_29289 extends HolderTurtle{
}
