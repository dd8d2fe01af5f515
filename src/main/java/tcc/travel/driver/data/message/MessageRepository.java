/*
 * Stores pushed messages in the LitePal table for AndaMessageEntity and reads them back. Each
 * operation is wrapped in Observable.fromCallable, so the database work happens at subscription
 * and any exception reaches onError. Saving skips duplicates by uuid, marking read rewrites the
 * status code, and every list query passes through newestFirst.
 */
package tcc.travel.driver.data.message;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.litepal.crud.DataSupport;

import rx.Observable;

import tcc.travel.driver.data.entity.AndaMessageEntity;
import tcc.travel.driver.data.user.UserRepository;

/**
 * 推送消息的本地存储（LitePal 数据库）。Work runs when the returned Observable is subscribed, so
 * callers choose the thread. Lists come newest first.
 */
@Singleton
public class MessageRepository implements MessageSource {

    /**
     * Values kept in the status column: getUnreadMessage queries 1 and readMessage writes 2, so a
     * message with any other status is never listed as unread.
     */
    private static final int STATUS_UNREAD = 1;
    private static final int STATUS_READ = 2;

    UserRepository mUserRepository;

    @Inject
    public MessageRepository(UserRepository userRepository) {
        mUserRepository = userRepository;
    }

    /**
     * A message whose uuid is already stored is not saved again and gives false.
     */
    @Override
    public Observable<Boolean> saveMessage(AndaMessageEntity andaMessage) {
        return Observable.fromCallable(() -> {
            if (andaMessage == null) {
                return false;
            }
            String uuid = andaMessage.getUuid();
            // A message with an empty uuid skips the duplicate check and is saved every time. A
            // non-empty uuid that already has a row gives false without writing.
            if (!TextUtils.isEmpty(uuid) && DataSupport.where("uuid = ?", uuid)
                    .findLast(AndaMessageEntity.class) != null) {
                return false;
            }
            return andaMessage.save();
        });
    }

    @Override
    public Observable<List<AndaMessageEntity>> getAllMessage() {
        return Observable.fromCallable(() -> newestFirst(DataSupport.findAll(AndaMessageEntity.class)));
    }

    /**
     * @param pageNo 页码，从 0 开始；超出范围时为空列表
     */
    @Override
    public Observable<List<AndaMessageEntity>> getAllMessageByPage(int pageNo, int pageSize) {
        return Observable.fromCallable(() -> {
            List<AndaMessageEntity> all = newestFirst(DataSupport.findAll(AndaMessageEntity.class));
            // from is the page's first index in the newest-first list: pageNo 2 with pageSize 10
            // gives 20, so items 20 to 29. A negative page number is treated as 0.
            int from = Math.max(pageNo, 0) * Math.max(pageSize, 0);
            // A page size of 0 or less, or a start at or past the end, gives an empty list instead
            // of the exception subList would throw.
            if (pageSize <= 0 || from >= all.size()) {
                return new ArrayList<AndaMessageEntity>();
            }
            int to = Math.min(from + pageSize, all.size());
            // Copied because subList is only a view backed by the full list.
            return new ArrayList<>(all.subList(from, to));
        });
    }

    @Override
    public Observable<List<AndaMessageEntity>> getUnreadMessage() {
        // The code is passed as the string "1" because LitePal's where conditions take their
        // arguments as strings.
        return Observable.fromCallable(() -> newestFirst(DataSupport
                .where("status = ?", String.valueOf(STATUS_UNREAD))
                .find(AndaMessageEntity.class)));
    }

    @Override
    public Observable<Integer> deleteAllMessage() {
        // deleteAll returns the number of rows removed, and that count becomes the emitted value.
        return Observable.fromCallable(() -> DataSupport.deleteAll(AndaMessageEntity.class));
    }

    /**
     * Gives the number of messages marked read: 1, or 0 for a null message or a failed save.
     */
    @Override
    public Observable<Integer> readMessage(AndaMessageEntity andaMessage) {
        return Observable.fromCallable(() -> {
            if (andaMessage == null) {
                return 0;
            }
            // The caller's object is changed before save, so it shows as read even when the save
            // fails and 0 is emitted.
            andaMessage.setStatus(STATUS_READ);
            return andaMessage.save() ? 1 : 0;
        });
    }

    /**
     * Rows come back in insertion order, so reversing puts the latest message first.
     */
    private static List<AndaMessageEntity> newestFirst(List<AndaMessageEntity> list) {
        // A null result becomes an empty list, and copying first keeps the reverse from reordering
        // the list LitePal returned.
        List<AndaMessageEntity> result =
                list == null ? new ArrayList<>() : new ArrayList<>(list);
        Collections.reverse(result);
        return result;
    }
}
