/**
 * 亀: 亀の形で描かれ、動くと線を引くタートル。各メソッドは継承した TurtleTurtle の呼び出し一つに渡す。
 */
class Dama_20096 extends TurtleTurtle{

	//進める
	public void 進める(int 距離){fd(距離);}

	//戻す
	public void 戻す(int 距離){bk(距離);}

	public void 右に回す(int 角){rt(角);}
	public void 左に回す(int 角){lt(角);}
	void 筆を有効化する(){down();}
	void 筆を無効化する(){up();}
}
