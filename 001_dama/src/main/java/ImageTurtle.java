/*
 * Resolves a path to a URL, reads it with ImageIO and paints the stored image scaled to the
 * current size. With no image loaded, nothing is painted.
 */
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import javax.imageio.ImageIO;

/**
 * 画像を表示するタートル
 *
 * <p>画像は位置を中心に、向きに合わせて回し、size・scaleで決めた大きさで描きます。
 * ファイルは作業フォルダから、なければクラスパスから探します（区切りは \ でもかまいません）。</p>
 */
public class ImageTurtle extends Turtle{
	private BufferedImage image;

	public ImageTurtle(){
	}

	public ImageTurtle(String file){
		image(file);
	}

	/**
	 * 画像を読み込み（読み終えてから戻る）、大きさを画像の大きさにする
	 */
	public void image(String file){
		String path=file.replace('\\','/');
		try{
			File f=new File(path);
			// A file in the working directory takes precedence; otherwise the path is looked up
			// from the classpath root.
			URL url=f.isFile()?f.toURI().toURL():ImageTurtle.class.getResource("/"+path);
			if(url==null){
				System.err.println("画像ファイルが見つかりません: "+file);
				// A missing file leaves the previous image and size unchanged.
				return;
			}
			image=ImageIO.read(url);
		}catch(IOException ex){
			throw new RuntimeException(ex);
		}
		size(image.getWidth(),image.getHeight());
	}

	@Override
	protected void paintTurtle(Graphics2D g){
		if(image!=null){
			g.drawImage(image,-getWidth()/2,-getHeight()/2,getWidth(),getHeight(),null);
		}
	}
}
