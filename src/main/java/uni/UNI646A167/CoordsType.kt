/*
 * Holds a rectangle, made of position x, y and size width, height, together with its
 * UxCalendarDate as a reactive object.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CoordsType : UTSReactiveObject {
  @JsonNotNull
  open var x:Number;
  @JsonNotNull
  open var y:Number;
  @JsonNotNull
  open var width:Number;
  @JsonNotNull
  open var height:Number;
  @JsonNotNull
  open var data:UxCalendarDate;

  constructor(x:Number,y:Number,width:Number,height:Number,data:UxCalendarDate) : super() {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
    this.data = data;
  }

  /**
   * Creates the reactive wrapper and hands it this instance along with the readonly, shallow and
   * skip flags.
   */
  override fun __v_create(__v_isReadonly:Boolean, __v_isShallow:Boolean, __v_skip:Boolean):UTSReactiveObject {
    return CoordsTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
  }
}
