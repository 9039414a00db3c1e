/*
 * Draws a spinning loading arc on a canvas, one frame per animate call. The constructor reads the
 * canvas width to size the circle. start cancels any pending frame, sets the running flag and
 * draws, and each frame schedules the next until stop clears the flag and cancels the pending
 * frame. Each cycle grows the arc's end to 359 degrees, then sweeps its start after it, then
 * resets, while rotate keeps adding an offset.
 */
package uni.UNI646A167

import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uts.Math
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import uts.sdk.modules.DCloudUniCanvas.CanvasContext

open class CircularAnimation {
	private var canvasContext:CanvasContext
	private var animateTaskId:Number = 0;
	private var startAngle:Number = 0
	private var endAngle:Number = 0
	private var startSpeed:Number = 0
	private var endSpeed:Number = 0
	private var rotate:Number = 0
	private var runningFlag = false
	private var color:String
	
	open val ARC_LENGTH: Number = 359
	/**
	 * Degrees-to-radians factor; angles stay in degrees until arc is called.
	 */
	open val PI: Number = Math.PI / 180
	open val SPEED: Number = 0.018
	open val ROTATE_INTERVAL: Number = 0.09
	
	// 定义动画
	private fun easeInOutCubic(t:Number): Number {
		// Cubic ease: 0.25 gives 0.0625, 0.5 gives 0.5, 1 gives 1.
		if(t < 0.5)
			return 4 * t * t * t;
		else
			return (t - 1) * (2 * t - 2) * (2 * t - 2) + 1;
	}
	
	// 获取画布上下文
	private var ctx:CanvasRenderingContext2D
	// 圆心坐标
	private var center:Number
	// 圆弧宽度
	private var lineWidth:Number
	
	// 准备开始动画
	open fun animate(){
		
		// 清除画布，在从新补齐内容
		ctx.clearRect(0,0, ctx.canvas.offsetWidth, ctx.canvas.offsetHeight);
		
		// 绘制一个新的同心圆弧
		ctx.beginPath();
		
		// 定义一个圆的路径
		/**
		 * 圆心点x坐标, 圆心点y坐标
		 * 半径
		 * 起始角度值*弧度值(不够圆满)
		 * 结束角度值*弧度值(画的部分)
		 */
		ctx.arc(center, center, 
				center - lineWidth, 
				startAngle * PI + rotate , 
				endAngle * PI + rotate);
				
		// 设置圆弧的宽度
		ctx.lineWidth = lineWidth
		// 设置圆弧颜色深浅的
		ctx.strokeStyle = color
		// 填充圆弧颜色的
		ctx.stroke();
		
		// 绘制动画切换掉落
		if (endAngle < ARC_LENGTH && numberEquals(startAngle, 0)) {
			// After 56 frames endSpeed is 1.008, the eased value passes 1, and Math.min caps
			// endAngle at exactly 359, which the next branch's equality test needs.
			endSpeed += SPEED;
			endAngle = Math.min(ARC_LENGTH, easeInOutCubic(endSpeed) * ARC_LENGTH);
		} 
		// 如果全部画完（2π）就执行补齐
		else if (numberEquals(endAngle, ARC_LENGTH) && startAngle < ARC_LENGTH) {
			// Runs only once endAngle equals 359 exactly; startAngle is capped at 359 the same
			// way.
			startSpeed += SPEED;
			startAngle = Math.min(ARC_LENGTH, easeInOutCubic(startSpeed) * ARC_LENGTH);
		}
		//都掉完就进入下一回合
		else if (endAngle >= ARC_LENGTH && startAngle >= ARC_LENGTH) {
			// Both ends at 359: resetting startAngle to 0 sends the next frame back into the first
			// branch.
			endSpeed = 0
			startSpeed = 0
			startAngle = 0
			endAngle = 0
		}
		
		// Adds 0.09 radians every frame whatever the phase, and is never reset.
		rotate += ROTATE_INTERVAL;
		
		// 显示开关
		if(!runningFlag) return
		
		// The frame is scheduled only while running; its id is kept so start and stop can cancel
		// it.
		animateTaskId = canvasContext.requestAnimationFrame({ timestamp:Number ->
			animate()
		})
	}
	
	// 开启动画
	open fun start(){
		// Cancelling first stops repeated start calls from leaving two frame chains running.
		this.canvasContext.cancelAnimationFrame(this.animateTaskId)
		this.runningFlag = true
		
		return this.animate()
	}
	
	// 停止动画
	open fun stop(){
		this.runningFlag = false
		
		this.canvasContext.cancelAnimationFrame(this.animateTaskId)
	}
	
	constructor(
		canvasContext:CanvasContext, 
		color:String
	){
		this.canvasContext = canvasContext;
		this.color = color;
		this.ctx = canvasContext.getContext("2d") as CanvasRenderingContext2D
		// Both values come from offsetWidth only, so the circle is centred as if the canvas were
		// square; width 100 gives center 50, line width 10, radius 40.
		this.center = ctx.canvas.offsetWidth / 2
		this.lineWidth = ctx.canvas.offsetWidth / 10
	}
	
}
