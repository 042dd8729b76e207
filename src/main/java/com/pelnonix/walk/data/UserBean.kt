/*
 * Holds a user's profile and daily activity figures, read and written through a Moshi-generated
 * adapter. It supplies the token that TokenBase declares as abstract.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass
import com.pelnonix.walk.core.model.enums.GenderType
import com.pelnonix.walk.core.model.enums.NewUserType

/**
 * @Description: 用户实体类,基于Kotlin的数据类实现toString,equals,copy,hashCode等,Moshi注解生成解析类,根据实体类自动生成字段解析
 */
@JsonClass(generateAdapter = true)
data class UserBean(override val token: String?,
  /**
   * 是否是新用户
   */
  val isNewUser: NewUserType?,
  val uid: String,
  var avatar: String,
  var nickname: String,
  val mobile: String,
  var gender: GenderType,
  // 身高、体重、用户金币、签到天数、步数、卡路里、总步数
  var height: String,
  var weight: String,
  var gold: String,
  val signed: String,
  val stepToday: String,
  val calorieToday: String,
  val stepTotal: String,
  val exBalance: String?,
) : TokenBase() {
  /**
   * Replaces the data-class toString and lists only some fields: isNewUser, height, weight and
   * exBalance are left out.
   */
  override fun toString(): String = "token:$token, uid:$uid, " + "avatar:$avatar, nickname:$nickname, mobile:$mobile" + ", gender:$gender" + ", gold:$gold" + ", signed:$signed" + ", stepToday:$stepToday" + ", calorieToday:$calorieToday" + ", stepTotal:$stepTotal"
}
