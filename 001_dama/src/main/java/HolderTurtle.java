/*
 * Each added card makes the holder recompute its size from every card it holds. Each paint first
 * re-centers the row on the holder's current position, so moving the holder moves its cards.
 */
import java.awt.Color;
import java.awt.Graphics2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * カードを入れるタートル
 *
 * <p>入れたカードを入れた順に左から横一列に並べ、自分の位置を中心にして描きます。
 * カードは TurtleWorld に登録しなくても表示されます。大きさはカードを入れるたびに並びの大きさになります。</p>
 */
public class HolderTurtle extends Turtle{
	private static final int GAP=4;
	/** 描画スレッドが読むのでコピーしながら書き換えるリストにする */
	private final List<CardTurtle> cards=new CopyOnWriteArrayList<CardTurtle>();

	public void 最後に追加する(CardTurtle card){
		cards.add(card);
		// Starts with one gap and adds each card's width plus a gap, so two 40-wide cards give
		// 4+44+44 = 92. The height is the tallest card plus a gap above and below.
		int w=GAP;
		int h=0;
		for(CardTurtle c:cards){
			w+=c.getWidth()+GAP;
			h=Math.max(h,c.getHeight());
		}
		size(w,h+2*GAP);
		arrange();
	}

	/** カードを自分の中心に合わせて並べ直す */
	private void arrange(){
		// The first card's left edge is the holder's left edge plus one gap, and each card is
		// warped so its center sits half its width to the right of that.
		int left=getX()-getWidth()/2+GAP;
		for(CardTurtle c:cards){
			c.warp(left+c.getWidth()/2,getY());
			left+=c.getWidth()+GAP;
		}
	}

	@Override
	public void paint(Graphics2D g){
		super.paint(g);
		if(isShow()){
			arrange();
			for(CardTurtle c:cards){
				c.paint(g);
			}
		}
	}

	@Override
	protected void paintTurtle(Graphics2D g){
		g.setColor(new Color(230,230,200));
		g.fillRect(-getWidth()/2,-getHeight()/2,getWidth(),getHeight());
		g.setColor(Color.GRAY);
		g.drawRect(-getWidth()/2,-getHeight()/2,getWidth(),getHeight());
	}
}
