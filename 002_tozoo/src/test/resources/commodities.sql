MERGE INTO commodity_category (id, name, parent_id, store_id) KEY (id) VALUES
    ('fruit', 'Fruit', NULL, NULL), ('apple', 'Apple', 'fruit', NULL), ('tea', 'Tea', NULL, 's1'), ('rice', 'Rice', NULL, 's2');
MERGE INTO commodity (id, name, price, category_id, store_id) KEY (id) VALUES
    ('c1', 'green apple', 3.5, 'apple', 's1'), ('c2', 'red apple', 4, 'apple', 's2'),
    ('c3', 'green tea', 20, 'tea', 's1'), ('c4', 'apple tea', 25, 'tea', 's1');
