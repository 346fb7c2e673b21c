import java.io.InputStream;
import java.io.PrintStream;

/**
 * タートルウィンドウ内のコンソール
 *
 * <p>Console は in から入力を読み、out へ出力します。</p>
 */
public class ConsoleTextArea{
	public InputStream in;
	public PrintStream out;
}
