/*
 * Provides a debug screen for exercising MessageRepository. It has two lists, unread messages and
 * all messages, and each list has its own adapter. Buttons add a test message, mark the latest
 * message with status 1 as read, delete everything, reload both lists, or page through all
 * messages two at a time. Each repository call is an Rx stream passed through
 * RxUtil.applySchedulers. A success updates an adapter, and a failure only logs a timestamp.
 * Adding and deleting also post a MessageEvent on the default EventBus, so other subscribers hear
 * of the change.
 */
package tcc.travel.driver.module.main.debug;

import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BaseFragment;
import tcc.travel.driver.data.entity.AndaMessageEntity;
import tcc.travel.driver.data.message.MessageRepository;
import tcc.travel.driver.event.MessageEvent;

public class DebugMessageFragment extends BaseFragment {

    public static DebugMessageFragment newInstance() {
        return new DebugMessageFragment();
    }

    @BindView(R.id.recUnread)
    RecyclerView mRecUnread;
    @BindView(R.id.recAll)
    RecyclerView mRecAll;

    @Inject
    MessageRepository mMessageRepository;

    /**
     * The two adapters are separate, so reloading one list never touches the other.
     */
    DebugMessageAdapter mUnreadAdapter;
    DebugMessageAdapter mAllAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_debug_message, container, false);
        ButterKnife.bind(this, mView);
        // Injection must come after binding and before initUI. initUI starts repository calls at
        // once, so a later inject would leave mMessageRepository null at first use.
        Application.getAppComponent().inject(this);
        initUI();
        return mView;
    }

    /**
     * Adapters are created and attached before the first loads, so their callbacks always have an
     * adapter to fill.
     */
    private void initUI() {
        mUnreadAdapter = new DebugMessageAdapter(getContext());
        mAllAdapter = new DebugMessageAdapter(getContext());
        mRecUnread.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecUnread.setAdapter(mUnreadAdapter);
        mRecAll.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecAll.setAdapter(mAllAdapter);
        getUnreadMessage();
        getAllMessage();
    }

    /**
     * One handler serves all six buttons. It dispatches on the clicked view's id.
     */
    @OnClick({R.id.btnAdd, R.id.btnRead, R.id.btnDelete, R.id.btnRefresh, R.id.btnInitPage, R.id.btnNextPage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAdd:
                saveMessage();
                break;
            case R.id.btnRead:
                readMessage();
                break;
            case R.id.btnDelete:
                deleteAllMessage();
                break;
            case R.id.btnRefresh:
                refreshMessageList();
                break;
            case R.id.btnInitPage:
                initPage();
                break;
            case R.id.btnNextPage:
                nextPage();
                break;
        }
    }

    /**
     * setAll replaces the "all" list's contents instead of appending. This also undoes any paging
     * done by initPage or nextPage.
     */
    private void getAllMessage() {
        Logger.e("getAllMessage() --->" + " 执行时间：" + System.currentTimeMillis());
        mMessageRepository.getAllMessage()
                .compose(RxUtil.applySchedulers())
                .subscribe(andaMessageEntities -> {
                    Logger.e("getAllMessage() --->" + " 结束时间：" + System.currentTimeMillis());
                    mAllAdapter.setAll(andaMessageEntities);
                }, throwable -> Logger.e("getAllMessage() --->" + " 出错时间：" + System.currentTimeMillis()));
    }

    private void getUnreadMessage() {
        Logger.e("getUnreadMessage() --->" + " 执行时间：" + System.currentTimeMillis());
        mMessageRepository.getUnreadMessage()
                .compose(RxUtil.applySchedulers())
                .subscribe(andaMessageEntities -> {
                    Logger.e("getUnreadMessage() --->" + " 结束时间：" + System.currentTimeMillis());
                    mUnreadAdapter.setAll(andaMessageEntities);
                }, throwable -> Logger.e("getUnreadMessage() --->" + " 出错时间：" + System.currentTimeMillis()));
    }

    /**
     * On success, both lists are reloaded and then a NEW event is posted, so listeners fire after
     * the save has completed.
     */
    private void saveMessage() {
        Logger.e("saveMessage() --->" + " 执行时间：" + System.currentTimeMillis());
        mMessageRepository.saveMessage(getDebugMessage())
                .compose(RxUtil.applySchedulers())
                .subscribe(aBoolean -> {
                    Logger.e("saveMessage() --->" + " 结束时间：" + System.currentTimeMillis() + "\n执行结果：" + String.valueOf(aBoolean));
                    refreshMessageList();
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.NEW));
                }, throwable -> Logger.e("saveMessage() --->" + " 出错时间：" + System.currentTimeMillis()));
    }

    private void readMessage() {
        // latest message with status 1
        AndaMessageEntity messageEntity = DataSupport.where("status = ?", String.valueOf(1)).findLast(AndaMessageEntity.class);
        // The entity is logged only when a row matched; findLast returns null otherwise.
        if (messageEntity != null) Logger.e(messageEntity.toString());
        Logger.e("readMessage() --->" + " 执行时间：" + System.currentTimeMillis());
        mMessageRepository.readMessage(messageEntity)
                .compose(RxUtil.applySchedulers())
                .subscribe(integer -> {
                    Logger.e("readMessage() --->" + " 结束时间：" + System.currentTimeMillis() + "\n执行结果：" + String.valueOf(integer));
                    // Only the unread list is reloaded, since a read changes which rows count as
                    // unread.
                    getUnreadMessage();
                }, throwable -> Logger.e("readMessage() --->" + " 出错时间：" + System.currentTimeMillis()));
    }

    private void deleteAllMessage() {
        Logger.e("deleteAllMessage() --->" + " 执行时间：" + System.currentTimeMillis());
        mMessageRepository.deleteAllMessage()
                .compose(RxUtil.applySchedulers())
                .subscribe(integer -> {
                    Logger.e("deleteAllMessage() --->" + " 结束时间：" + System.currentTimeMillis() + "\n执行结果：" + String.valueOf(integer));
                    // Both lists are reloaded, and then CLEAR is posted, in the same order as
                    // after a save.
                    refreshMessageList();
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.CLEAR));
                }, throwable -> Logger.e("deleteAllMessage() --->" + " 出错时间：" + System.currentTimeMillis()));
    }

    /**
     * Every field comes from one millisecond timestamp, so clicks in different milliseconds give
     * distinct rows. For example, millis 1000 yields uuid "1000", pushTime 1000, typeStr
     * "typeStr1000" and content "content1000".
     */
    private AndaMessageEntity getDebugMessage() {
        AndaMessageEntity entity = new AndaMessageEntity();
        long millis = System.currentTimeMillis();
        entity.setUuid(String.valueOf(millis));
        entity.setPushTime(millis);
        entity.setTypeStr("typeStr" + millis);
        entity.setContent("content" + millis);
        entity.setLinkUrl("https://www.baidu.com/");
        return entity;
    }

    /**
     * Reloads both lists, unread first. Each call runs its own stream, so they can finish in
     * either order.
     */
    private void refreshMessageList() {
        getUnreadMessage();
        getAllMessage();
    }

    /**
     * Paging state shared by initPage and nextPage. pageNum defaults to 0, and pageSize is fixed
     * at 2 rows per request.
     */
    int pageNum;
    int pageSize = 2;

    /**
     * Resets to page 0 and replaces the "all" list. For example, initPage followed by two nextPage
     * clicks requests pages 0, 1 and 2 and holds up to six rows.
     */
    private void initPage() {
        pageNum = 0;
        Logger.e("initPage() --->" + " 执行时间：" + System.currentTimeMillis());
        mMessageRepository.getAllMessageByPage(pageNum, pageSize)
                .compose(RxUtil.applySchedulers())
                .subscribe(andaMessageEntities -> {
                    Logger.e("initPage() --->" + " 结束时间：" + System.currentTimeMillis());
                    mAllAdapter.setAll(andaMessageEntities);
                }, throwable -> Logger.e("initPage() --->" + " 出错时间：" + System.currentTimeMillis()));
    }

    private void nextPage() {
        // The page number goes up before the request, so the first nextPage after initPage asks
        // for page 1.
        pageNum++;
        Logger.e("nextPage() --->" + " 执行时间：" + System.currentTimeMillis());
        mMessageRepository.getAllMessageByPage(pageNum, pageSize)
                .compose(RxUtil.applySchedulers())
                .subscribe(andaMessageEntities -> {
                    Logger.e("nextPage() --->" + " 结束时间：" + System.currentTimeMillis());
                    // addAll appends, so pages build up below the rows already shown.
                    mAllAdapter.addAll(andaMessageEntities);
                }, throwable -> Logger.e("nextPage() --->" + " 出错时间：" + System.currentTimeMillis()));
    }
}
