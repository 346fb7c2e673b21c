/**
 * Wraps ImageTurtle so each Japanese-named method forwards to one ImageTurtle call, and several
 * spellings of one name map to the same call. Setters for one coordinate or one dimension pass
 * back the current value of the other, so only the named axis changes.
 */
class Dama_30011_20687 extends ImageTurtle{

	//ファイル名を_設定する
	public void ファイル名を_設定する(String ファイル名) {image(ファイル名);}

	//進める
	public void 進める(int 距離){fd(距離);}

	//戻す
	public void 戻す(int 距離){bk(距離);}

	//--横着をする--
	public void 右に回す(int 角){rt(角);}
	public void 左に回す(int 角){lt(角);}
	void 筆を有効化する(){down();}
	void 筆を無効化する(){up();}

	//x座標を設定する
	void Ｘ座標を_設定する(int 値){ warp(値,getY());}
	/**
	 * Full-width, ASCII, upper-case and lower-case spellings behave the same way: at (10,20),
	 * setting 50 warps to (50,20).
	 */
	void ｘ座標を_設定する(int 値){ warp(値,getY());}
	void X座標を_設定する(int 値){ warp(値,getY());}
	void x座標を_設定する(int 値){ warp(値,getY());}

	//y座標を設定する
	void Ｙ座標を_設定する(int 値){ warp(getX(),値);}
	void ｙ座標を_設定する(int 値){ warp(getX(),値);}
	void Y座標を_設定する(int 値){ warp(getX(),値);}
	void y座標を_設定する(int 値){ warp(getX(),値);}

	//x座標を取得する
	int Ｘ座標を取得する(){ return getX();}
	int ｘ座標を取得する(){ return getX();}
	int X座標を取得する(){ return getX();}
	int x座標を取得する(){ return getX();}

	//y座標を取得する
	int Ｙ座標を取得する(){ return getY();}
	int ｙ座標を取得する(){ return getY();}
	int Y座標を取得する(){ return getY();}
	int y座標を取得する(){ return getY();}

	//横幅・縦幅を設定する
	void 横幅を_設定する(int 値){size(値,getHeight());}
	/**
	 * Keeps the current width, so only the height changes.
	 */
	void 縦幅を_設定する(int 値){size(getWidth(),値);}

	//横幅・縦幅を取得する
	int 横幅を取得する(){ return getWidth();}
	int 縦幅を取得する(){ return getHeight();}

	//する
	void する(double 倍率){scale(倍率);}

	void 隠す(){hide();}
	void 出現させる(){show();}
	boolean 出現状況を取得する(){ return isShow();}
	boolean 出現中である(){ return isShow();}

	/**
	 * Passes another instance to looks, which the animation classes use to switch this object's
	 * appearance.
	 */
	void 変身する(Dama_30011_20687 他人){ looks(他人);}
	boolean 接触情報を取得する(Dama_30011_20687 他人){return intersects(他人);}
	boolean 接触する(Dama_30011_20687 他人){return intersects(他人);}

	void 長くする(int 長さ){wide(長さ);}
	void 短くする(int 長さ){narrow(長さ);}
	void 高くする(int 長さ){tall(長さ);}
	void 低くする(int 長さ){little(長さ);}
	void 大きくする(int 長さ){large(長さ);}
	void 小さくする(int 長さ){small(長さ);}

	boolean 含む(int Ｘ,int Ｙ){ return contains(Ｘ,Ｙ);}
}
