/**
 * Draws a random recursive tree. main lifts the pen, moves the shared turtle to a start point and
 * puts the pen down, then calls drawTree at level 1. Each call returns the turtle to the position
 * and heading it started from.
 */
public class DrawTree {
	static Turtle turtle;
	public static void main(String[] args) {
		
		TurtleWorld.initialize();
		
		turtle = new TurtleTurtle();
		TurtleWorld.addTurtle(turtle);
		
		turtle.up();
		turtle.bk(300);
		turtle.rt(90);
		turtle.fd(200);
		turtle.lt(90);
		turtle.down();
		
		drawTree(1, 100);

	}
	
	/**
	 * Below level 10, length is scaled to 60–89 percent (100 becomes 60 to 89), then the turtle
	 * draws a right branch turned 20–39 degrees, a centre branch turned -10 to 9 degrees and a
	 * left branch turned 20–39 degrees, undoing each turn after it recurses; bk(newLength)
	 * restores the caller's position. Level 10 draws one stroke and backs up. With three calls per
	 * level, that is 3^9 final strokes.
	 */
	static void drawTree(int branchNumber, int length) {
		
		if (branchNumber == 10) {
			turtle.fd(length);
			turtle.bk(length);
		} else {
			
			int newLength = length * (60 + Calculator.random(30)) / 100;
			turtle.fd(newLength);
			
			int rightAngle = Calculator.random(20) + 20;
			turtle.rt(rightAngle);
			drawTree(branchNumber+1, newLength); //右枝を再帰、branchNumberはインクリメントして渡す
			turtle.lt(rightAngle);
			
			int centerAngle = Calculator.random(20) - 10;
			turtle.rt(centerAngle);
			drawTree(branchNumber+1, newLength); //中央枝を再帰、branchNumberはインクリメントして渡す
			turtle.lt(centerAngle);
			
			int leftAngle = Calculator.random(20) + 20;
			turtle.lt(leftAngle);
			drawTree(branchNumber+1, newLength); //左枝を再帰、branchNumberはインクリメントして渡す
			turtle.rt(leftAngle);
			
			turtle.bk(newLength);
		}
	}
	
	void debugStart(int outputBranchNum, int outputLength) {
		
		for (int i=0;i<outputBranchNum;i++) System.out.print("\t"); //枝分かれレベルに応じインデントを挿入
		Console.print("木を描く（枝分かれの数：" + outputBranchNum + "、幹の長さ：" + outputLength + "）。");
	}
	
	void debugEnd(int drawnBranchNum) {
		
		for (int i=0;i<drawnBranchNum;i++) System.out.print("\t"); //枝分かれレベルに応じインデントを挿入
		Console.print("／／");
	}
}
