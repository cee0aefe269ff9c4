/*
 * Declares category-table access, mixing blocking methods that return values directly with Kotlin
 * suspend functions, which Java sees as methods that take a Continuation and return Object.
 * Lookups cover id, a file URI string, type and search use. getIsCategoryDiscoverable and
 * getMapPinColor each return a single Integer or String for one id.
 */
package com.bririza.discovermaps.db.dao;

import com.bririza.discovermaps.db.entity.Category;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface CategoryDao {

    void insertCategories(List<Category> categories);

    void insertCategory(Category category);

    List<Category> getCategoryList();

    Category getCategoryPresentById(int id);

    void updateCategory(Category category);

    /**
     * The parameter is a String named id, matched against a file URI.
     */
    List<Category> getCategoryByFileUri(String id);

    List<String> getAllCategoryNames();

    List<Category> getCategoryListForImages();

    List<Category> getCategoriesForSearch();

    Object getAllCategory(Continuation<? super List<Category>> continuation);

    Object getCategoryById(int id, Continuation<? super Category> continuation);

    Object insertAllCategory(List<Category> categoryArrayList, Continuation<? super Unit> continuation);

    void deleteCategoryById(int id);

    Object getCategoryByType(int type, Continuation<? super List<Category>> continuation);

    Object getIsCategoryDiscoverable(int id, Continuation<? super Integer> continuation);

    Object getMapPinColor(int id, Continuation<? super String> continuation);
}
