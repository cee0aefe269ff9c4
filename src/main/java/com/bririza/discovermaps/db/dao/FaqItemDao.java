/*
 * Declares storage for FaqItemEntity rows: single and bulk insert, update, lookup and delete by
 * faqId, and listing all rows.
 */
package com.bririza.discovermaps.db.dao;

import com.bririza.discovermaps.db.entity.FaqItemEntity;

import java.util.List;

public interface FaqItemDao {

    long insertFaqItem(FaqItemEntity faqItemEntity);

    void insertAllFaqItem(List<FaqItemEntity> faqItemEntities);

    void updateFaqItem(FaqItemEntity faqItemEntity);

    FaqItemEntity getFaqItemById(Integer faqId);

    void deleteFaqItemByFaqId(Integer faqId);

    List<FaqItemEntity> getAllFaqItem();
}
