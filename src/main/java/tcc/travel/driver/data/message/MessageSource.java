package tcc.travel.driver.data.message;

import java.util.List;

import rx.Observable;

import tcc.travel.driver.data.entity.AndaMessageEntity;

/**
 * Every operation returns an Observable, so callers subscribe to get results. readMessage and
 * deleteAllMessage both report an Integer, like the delete count.
 */
public interface MessageSource {

  /**
   * 本地保存消息
   *
   * @param andaMessage 消息内容实体
   * @return 是否保存成功
   */
  Observable<Boolean> saveMessage(AndaMessageEntity andaMessage);

  /**
   * 本地查询所有信息
   *
   * @return 所有消息列表
   */
  Observable<List<AndaMessageEntity>> getAllMessage();

  /**
   * 分页查询消息信息集合
   *
   * @param pageNo 页码
   * @param pageSize 每页条数
   * @return 分页消息集合
   */
  Observable<List<AndaMessageEntity>> getAllMessageByPage(int pageNo, int pageSize);

  /**
   * 查询未读消息
   *
   * @return 该用户的未读消息列表
   */
  Observable<List<AndaMessageEntity>> getUnreadMessage();

  /**
   * 删除消息信息
   *
   * @return 该用户删除消息总数
   */
  Observable<Integer> deleteAllMessage();

  /**
   * 将消息置为已读
   */
  Observable<Integer> readMessage(AndaMessageEntity andaMessage);
}
